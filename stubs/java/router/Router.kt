// Stand-in for the app's page router annotations: plain.
package router

annotation class RouterModule(val value: String)

annotation class RouterPath(val value: String)
