/*
 * IP lookup result with nullable fields, and one labelled row for display.
 */
package com.ch999.lib.tools.function.ip.model.data

class IpQueryData(val ip: String?, val area: String?, val operator: String?, val latitude: String?, val longitude: String?)

class IpQueryItemData(val name: String, val value: String?)
