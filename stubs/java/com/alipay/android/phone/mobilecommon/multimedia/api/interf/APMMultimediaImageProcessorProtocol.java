// Stand-in for the media API's image processor service.
package com.alipay.android.phone.mobilecommon.multimedia.api.interf;

public interface APMMultimediaImageProcessorProtocol {
}
