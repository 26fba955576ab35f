// Stand-in for the media API record-then-upload callback.
package com.alipay.android.phone.mobilecommon.multimedia.audio;

public interface APAudioRecordUploadCallback extends APAudioRecordCallback, APAudioUploadCallback {
}
