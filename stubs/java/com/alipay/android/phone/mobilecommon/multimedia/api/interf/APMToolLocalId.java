// Stand-in for the media API's localId tool.
package com.alipay.android.phone.mobilecommon.multimedia.api.interf;

public interface APMToolLocalId {
    void clean();

    String decodeToPath(String localId);

    String encodeToLocalId(String filePath);

    boolean isLocalIdRes(String localId);

    void saveIdWithPath(String filePath, String localId);
}
