package com.alipay.android.phone.mobilecommon.multimediabiz.biz.storage.tools;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class StorageToolsManagerTest {
    @Test
    public void freshManagerOnTheSameFolderFindsEarlierIds() {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        String id = new StorageToolsManager(dir).encodeToLocalId("/sdcard/a.jpg");
        assertEquals("/sdcard/a.jpg", new StorageToolsManager(dir).decodeToPath(id));
    }
}
