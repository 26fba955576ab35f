// Stand-in for the media API's engine ability: plain.
package com.alipay.android.phone.mobilecommon.multimedia.material;

public class APFalconAbility {
}
