package com.ch999.lib.tools.fastsend.bean

data class FileInfoList(val files: List<FileInfo> = emptyList())
