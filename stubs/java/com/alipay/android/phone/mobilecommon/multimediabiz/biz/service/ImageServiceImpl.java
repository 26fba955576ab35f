// Stand-in for the media engine's image service.
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.service;

import com.alipay.android.phone.mobilecommon.multimedia.api.interf.APMultimediaImageServiceProtocol;

public enum ImageServiceImpl implements APMultimediaImageServiceProtocol {
    INS
}
