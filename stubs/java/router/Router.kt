// Stand-in for the app's page router annotations.
package router

annotation class RouterModule(val value: String)

annotation class RouterPath(val value: String)
