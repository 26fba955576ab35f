/*
 * Holds a client class, as returned by a map manager's init.
 */
package com.ch999.lib.map.core.data

class MapImplClass(val clientClass: Class<*>)
