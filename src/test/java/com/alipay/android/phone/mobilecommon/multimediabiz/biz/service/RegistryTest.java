package com.alipay.android.phone.mobilecommon.multimediabiz.biz.service;

import static org.junit.Assert.*;

import com.alipay.android.phone.mobilecommon.multimedia.api.interf.*;
import com.alipay.android.phone.mobilecommon.multimedia.api.transfer.APMFileService;
import com.alipay.xmedia.common.biz.utils.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RegistryTest {
    @Before
    public void register() {
        ServiceRegistry.registerServices(RuntimeEnvironment.getApplication());
    }

    @Test
    public void registeredServicesAreFoundAndOthersAreNot() {
        assertSame(RuntimeEnvironment.getApplication(), AppUtils.getApplicationContext());
        assertSame(LocalIdHelper.INS, ServiceRegistry.getService(APMToolLocalId.class));
        assertSame(FileServiceImpl.INS, ServiceRegistry.getService(APMFileService.class));
        assertSame(ImageServiceImpl.INS, ServiceRegistry.getService(APMultimediaImageServiceProtocol.class));
        assertSame(ImageProcessorImpl.INS, ServiceRegistry.getService(APMMultimediaImageProcessorProtocol.class));
        assertSame(VideoServiceImpl.INS, ServiceRegistry.getService(APMultimediaVideoServiceProtocol.class));
        assertNull(ServiceRegistry.getService(Runnable.class));
    }

    @Test
    public void localIdToolKeepsPairsUntilCleaned() {
        APMToolLocalId tool = ServiceRegistry.getService(APMToolLocalId.class);
        String id = tool.encodeToLocalId("/sdcard/a.jpg");
        assertEquals(id, tool.encodeToLocalId("/sdcard/a.jpg"));
        assertEquals("/sdcard/a.jpg", tool.decodeToPath(id));
        assertTrue(tool.isLocalIdRes(id));
        tool.saveIdWithPath("/sdcard/b.jpg", "given-id");
        assertEquals("/sdcard/b.jpg", tool.decodeToPath("given-id"));

        tool.clean();
        assertNull(tool.decodeToPath(id));
        assertFalse(tool.isLocalIdRes("given-id"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void emptyPathIsRejected() {
        LocalIdHelper.INS.saveIdWithPath("", "id");
    }
}
