/*
 * Robolectric tests of the shared video engine and its proxy: a null id uploads a fresh 3-byte
 * source, loads report thumbnail, video or error events into one list, and await pumps the main
 * looper until enough events arrived and the engine's status map is empty. Cases cover proxy
 * delegation, view reuse against a forced full download, and error reporting for a missing
 * thumbnail.
 */
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.service;

import static org.junit.Assert.*;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.*;
import com.alipay.android.phone.mobilecommon.multimedia.video.*;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.*;
import com.alipay.android.phone.mobilecommon.multimedia.widget.SightVideoPlayView;
import com.alipay.xmedia.common.biz.utils.AppUtils;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class VideoServiceTest {
	private final android.app.Application app = RuntimeEnvironment.getApplication();
	private final VideoServiceImpl engine = VideoServiceImpl.INS;
	/**
	 * Vector synchronizes each add and read, as engine callbacks may run off the test thread.
	 */
	private final List<String> got = new Vector<>();
	private final APVideoDownloadCallback cb = new APVideoDownloadCallback() {
		public void onThumbDownloadFinished(APVideoDownloadRsp r) { got.add("thumb " + r.fullVideoId); }
		public void onDownloadFinished(APVideoDownloadRsp r) { got.add("video " + r.fullVideoId + " " + new File(r.path).length()); }
		public void onDownloadError(APVideoDownloadRsp r) { got.add("error " + r.fullVideoId + " " + r.retCode); }
	};
	private String src;

	@Before
	public void setUp() throws Exception {
		AppUtils.setApplicationContext(app);
		src = Files.write(new File(app.getFilesDir(), "v.mp4").toPath(), new byte[3]).toString();
	}

	private APVideoReq load(String id, boolean force, SightVideoPlayView v) {
		// A null id uploads the source first and loads the new id.
		APVideoReq req = new APVideoReq(id != null ? id : engine.uploadShortVideoSync(src, null, "t").id, "t", force, cb);
		engine.loadShortVideo(req, v, "t");
		return req;
	}

	private void await(int n) throws InterruptedException {
		// Stops after 500 rounds of about 10 ms, then requires that no load is still tracked.
		for (int i = 0; (got.size() < n || !engine.mStatus.isEmpty()) && i < 500; i++) {
			// Runs callbacks posted to the main looper, which Robolectric otherwise leaves queued.
			Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		assertTrue(engine.mStatus.isEmpty());
	}

	@Test
	public void proxyReachesTheSharedEngine() throws Exception {
		VideoServiceProxy svc = new VideoServiceProxy();
		svc.attach(app);
		svc.create(null);
		String id = svc.uploadShortVideoSync(src, null, "t").id;
		svc.loadShortVideo(id, null, null, cb, true, "t");
		// The proxy hands out the engine's own status object.
		assertSame(engine.mStatus.get(id), svc.getVideoDownloadStatus(id));
		assertNotNull(svc.compressVideo(src, src + "2"));
		await(1);
		assertEquals(List.of("thumb " + id), got);
	}

	@Test
	public void forcedVideoGoesOnReusedViewGets8() throws Exception {
		SightVideoPlayView view = new SightVideoPlayView(app);
		// Two loads share a view: the first is displaced and reports code 8, the second shows its
		// thumbnail.
		String reused = load(null, false, view).videoId, shown = load(null, false, view).videoId;
		APVideoReq forced = load(null, true, null);
		await(4);
		// Compared as a set because the loads finish in no fixed order.
		assertEquals(Set.of("error " + reused + " 8", "thumb " + shown, "thumb " + forced.videoId, "video " + forced.videoId + " 3"),
				new HashSet<>(got));
		assertSame(cb, forced.callback);
	}

	@Test
	public void missingThumbReportedOnceNeverForCancelOrReuse() throws Exception {
		// gone was never uploaded, so both loads fail with code 5.
		load("gone", false, null);
		load("gone", false, null);
		await(2);
		assertEquals(List.of("error gone 5", "error gone 5"), got);
		engine.mLogMap.put("gone", 0L);
		// Built directly to feed it cancel and reuse errors without a real download.
		ThumbDownloadCallback thumb = new ThumbDownloadCallback(engine, null, null, "gone", null, 0, true, null);
		thumb.onError(new APImageDownloadRsp(new APImageRetMsg(APImageRetMsg.RETCODE.CANCEL, "")), null);
		thumb.onError(new APImageDownloadRsp(new APImageRetMsg(APImageRetMsg.RETCODE.REUSE, "")), null);
		// Exactly one ReportUtils log is allowed across the test, so neither cancel nor reuse may
		// add a report.
		assertEquals(1, ShadowLog.getLogsForTag("ReportUtils").size());
	}
}
