// Stand-in for the media API's voice service.
package com.alipay.android.phone.mobilecommon.multimedia.api;

import com.alipay.android.phone.mobilecommon.multimedia.voice.data.APTTSReq;
import com.alipay.mobile.framework.HostService;

public abstract class MultimediaVoiceService extends HostService {
    public abstract void submitTTSReq(APTTSReq request);

    public abstract void stopCurrentTTSTask();
}
