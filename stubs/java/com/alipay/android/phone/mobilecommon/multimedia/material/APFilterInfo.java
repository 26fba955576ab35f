// Stand-in for the media API's filter info.
package com.alipay.android.phone.mobilecommon.multimedia.material;

public class APFilterInfo {
}
