package com.ch999.lib.tools.fastsend.bean

data class Device(val name: String = "", val ip: String = "")
