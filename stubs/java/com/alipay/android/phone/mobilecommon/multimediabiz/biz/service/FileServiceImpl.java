// Stand-in for the media engine's file transfer service.
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.service;

import com.alipay.android.phone.mobilecommon.multimedia.api.transfer.APMFileService;

public enum FileServiceImpl implements APMFileService {
    INS
}
