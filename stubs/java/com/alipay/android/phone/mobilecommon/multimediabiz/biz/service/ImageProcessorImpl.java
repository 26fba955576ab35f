// Stand-in for the media engine's image processor service.
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.service;

import com.alipay.android.phone.mobilecommon.multimedia.api.interf.APMMultimediaImageProcessorProtocol;

public enum ImageProcessorImpl implements APMMultimediaImageProcessorProtocol {
    INS
}
