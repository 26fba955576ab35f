// Stand-in for the media API's image service interface: empty.
package com.alipay.android.phone.mobilecommon.multimedia.api.interf;

public interface APMultimediaImageServiceProtocol {
}
