// Stand-in for the media API's image service.
package com.alipay.android.phone.mobilecommon.multimedia.api.interf;

public interface APMultimediaImageServiceProtocol {
}
