// Stand-in for the media API's engine ability.
package com.alipay.android.phone.mobilecommon.multimedia.material;

public class APFalconAbility {
}
