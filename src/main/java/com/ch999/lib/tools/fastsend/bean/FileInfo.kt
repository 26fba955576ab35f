package com.ch999.lib.tools.fastsend.bean

data class FileInfo(val name: String = "", val size: Long = 0)
