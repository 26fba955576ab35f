// Stand-in for the media engine's image service: its one instance.
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.service;

import com.alipay.android.phone.mobilecommon.multimedia.api.interf.APMultimediaImageServiceProtocol;

public enum ImageServiceImpl implements APMultimediaImageServiceProtocol {
    INS
}
