// Stand-in for the SDK's video engine: plain; <cache>/cloud stands for the cloud store.
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.service;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.*;
import android.view.View;
import android.widget.ImageView;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.video.CompressLevel;
import com.alipay.android.phone.mobilecommon.multimedia.api.interf.APMultimediaVideoServiceProtocol;
import com.alipay.android.phone.mobilecommon.multimedia.file.APFileDownCallback;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.APImageDownLoadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.*;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageRetMsg.RETCODE;
import com.alipay.android.phone.mobilecommon.multimedia.video.*;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.*;
import com.alipay.android.phone.mobilecommon.multimedia.widget.*;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.image.assist.ImageAssistTask;
import com.alipay.xmedia.common.biz.thread.TaskService;
import com.alipay.xmedia.common.biz.utils.AppUtils;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicLong;

public enum VideoServiceImpl implements APMultimediaVideoServiceProtocol {
	INS;

	final Map<String, APMultimediaTaskModel> mStatus = new ConcurrentHashMap<>();
	final Map<String, Long> mLogMap = new ConcurrentHashMap<>();
	long mSize;

	private static File local(String name) { return new File(AppUtils.getApplicationContext().getCacheDir(), name); }

	private static File cloud(String name) {
		File dir = local("cloud");
		dir.mkdirs();
		return name == null ? dir : new File(dir, name);
	}

	private static boolean copy(File from, File to) {
		try {
			return Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING) != null;
		} catch (IOException e) {
			return false;
		}
	}

	private static RETCODE ret(boolean ok) { return ok ? RETCODE.SUC : RETCODE.NOT_FOUND; }

	private String pull(String name) {
		File from = cloud(name);
		mSize = from.length();
		return from.isFile() && copy(from, local(name)) ? local(name).getPath() : null;
	}

	boolean isNeedUcLog(boolean needUcLog, int retCode) { return needUcLog; }
	boolean checkViewReused(ImageAssistTask t) { return t.targetView != null && !Objects.equals(t.id, t.targetView.getTag()); }

	class VideoDownloadCallbackWrapper implements APVideoDownloadCallback {
		final APVideoDownloadCallback cb;
		VideoDownloadCallbackWrapper(APVideoDownloadCallback cb, ImageAssistTask task) { this.cb = cb; }

		public void onThumbDownloadFinished(APVideoDownloadRsp rsp) { }
		public void onDownloadFinished(APVideoDownloadRsp rsp) { if (cb != null) cb.onDownloadFinished(rsp); }
		public void onDownloadError(APVideoDownloadRsp rsp) { if (cb != null) cb.onDownloadError(rsp); }
	}

	private static APVideoDownloadRsp rsp(String id, String path) {
		APVideoDownloadRsp rsp = new APVideoDownloadRsp();
		rsp.fullVideoId = id;
		rsp.path = path;
		rsp.retCode = ret(path != null).ordinal();
		return rsp;
	}

	private APVideoDownloadRsp fetch(APVideoReq req) {
		APVideoDownloadRsp rsp = rsp(req.videoId, pull(req.videoId));
		mStatus.remove(req.videoId);
		if (req.callback == null) return rsp;
		if (rsp.path != null) req.callback.onDownloadFinished(rsp);
		else req.callback.onDownloadError(rsp);
		return rsp;
	}

	public void downloadVideo(APVideoReq req) {
		mStatus.put(req.videoId, new APMultimediaTaskModel());
		TaskService.INS.execute(() -> fetch(req));
	}

	public void downloadVideo(String id, APVideoDownloadCallback cb, String biz) { downloadVideo(new APVideoReq(id, biz, true, cb)); }
	public APVideoDownloadRsp loadShortVideoSync(String id, APVideoDownloadCallback cb, String biz) { return fetch(new APVideoReq(id, biz, true, cb)); }

	public void loadVideoThumb(String id, View v, Integer w, Integer h, Drawable d, APImageDownLoadCallback cb, String biz) {
		if (v != null) v.setTag(id);
		new Handler(Looper.getMainLooper()).post(() -> {
			String path = pull(id + ".jpg");
			APImageDownloadRsp rsp = new APImageDownloadRsp(new APImageRetMsg(ret(path != null), path));
			if (cb != null && path != null) cb.onSucc(rsp);
			else if (cb != null) cb.onError(rsp, null);
		});
	}

	public APVideoDownloadRsp loadShortVideo(APVideoReq req, SightVideoPlayView v, String biz) {
		String id = req.videoId;
		long now = System.currentTimeMillis();
		mStatus.put(id, new APMultimediaTaskModel());
		mLogMap.put(id, now);
		loadVideoThumb(id, v, null, null, null, new ThumbDownloadCallback(this, new ImageAssistTask(v, id), req.callback, id,
				req, now, true, new AtomicLong(SystemClock.elapsedRealtime())), biz);
		return rsp(id, getVideoPathById(id));
	}

	// pic: the thumbnail alone; else the video follows.
	public void loadShortVideo(String id, SightVideoPlayView v, Integer w, Integer h, Drawable d, APVideoDownloadCallback cb, boolean pic, String biz) {
		loadShortVideo(new APVideoReq(id, biz, !pic, cb), v, biz);
	}

	public void loadAlbumVideo(String id, ImageView v, Drawable d, APImageDownLoadCallback cb, String biz) { loadVideoThumb(id, v, null, null, d, cb, biz); }
	public void loadAlbumVideo(String id, ImageView v, Integer w, Integer h, Drawable d, APImageDownLoadCallback cb, String biz) { loadVideoThumb(id, v, w, h, d, cb, biz); }
	public void loadAlbumVideo(APVideoReq req, ImageView v, String biz) { loadVideoThumb(req.videoId, v, null, null, null, null, biz); }

	private APVideoUploadRsp upload(String path, APVideoUploadCallback cb) {
		String id = UUID.randomUUID().toString();
		boolean ok = copy(new File(path), cloud(id)) && getVideoThumbnail(path, cloud(id + ".jpg").getPath()) != null;
		APVideoUploadRsp rsp = new APVideoUploadRsp(ok ? id : null);
		if (cb != null) cb.onUploadFinished(rsp);
		return rsp;
	}

	public void uploadAlbumVideo(String path, APVideoUploadCallback cb, String biz) { TaskService.INS.execute(() -> upload(path, cb)); }
	public APVideoUploadRsp uploadAlbumVideoSync(String path, APVideoUploadCallback cb, String biz) { return upload(path, cb); }
	public APVideoUploadRsp uploadShortVideoSync(String path, APVideoUploadCallback cb, String biz) { return upload(path, cb); }
	public APVideoUploadRsp uploadVideo(APVideoUpReq req) { return upload(req.path, null); }

	public String getVideoThumbnail(String src, String dest) { return copy(new File(src), new File(dest)) ? dest : null; }

	public APAlbumVideoInfo compressVideo(String src, String dest, CompressLevel level, Bundle extra) {
		return copy(new File(src), new File(dest)) ? new APAlbumVideoInfo() : null;
	}

	public long predictVideoCompressSize(String src, CompressLevel level) { return new File(src).length(); }
	public String buildUrl(String id, Bundle params) { return cloud(id).toURI().toString(); }
	public void burnFile(String path) { new File(path).delete(); }
	public int checkVideoTransmissible(String path) { return ret(new File(path).isFile()).ordinal(); }
	public void startPlay(String id, SightVideoPlayView v) { v.setTag(id); }
	public void cancelDownload(String id) { mStatus.remove(id); }
	public void cancelUpload(String id) { }
	public int saveVideo(String id, File dir) { return ret(copy(cloud(id), new File(dir, id))).ordinal(); }
	public boolean isNeedUpdateSo() { return false; }
	public void loadLibrary(String name) { }
	public void loadNecessaryLibs() { }
	public void updateSo(APFileDownCallback cb) { }
	public APYuvConverter createYuvConverter() { return new APYuvConverter(); }
	public boolean supportVideoEdit(Bundle b) { return true; }
	public APVideoEditor getVideoEditor(String biz, String path) { return new APVideoEditor(); }
	public SightCameraView createCameraView(Context c) { return new SightCameraView(c); }
	public SightCameraView createCameraView(Context c, CameraParams p) { return new SightCameraView(c); }
	public SightCameraView createCameraView(Object tag, Context c, CameraParams p) { return new SightCameraView(c); }
	public VideoPlayView.VideoSurfaceView createVideoPlayView(Context c) { return new VideoPlayView.VideoSurfaceView(c); }
	public SightPlayView createPlayView(Context c) { return new SightPlayView(c); }
	public SightPlayView createLazyPlayView(Context c) { return new SightPlayView(c); }
	public SightPlayView createUrlPlayView(Context c) { return new SightPlayView(c); }

	public ArrayList<APVideoInfo> getRecentVideo(int max) {
		ArrayList<APVideoInfo> out = new ArrayList<>();
		for (String name : cloud(null).list()) if (out.size() < max && cloud(name + ".jpg").isFile()) out.add(new APVideoInfo());
		return out;
	}

	public APVideoInfo parseVideoInfo(String path) { return new File(path).isFile() ? new APVideoInfo() : null; }
	public void deleteShortVideo(String id) { for (File f : new File[]{cloud(id), cloud(id + ".jpg"), local(id), local(id + ".jpg")}) f.delete(); }
	public APMultimediaTaskModel getVideoDownloadStatus(String id) { return mStatus.get(id); }
	public String getVideoPathById(String id) { return local(id).isFile() ? local(id).getPath() : null; }
	public String getThumbPathById(String id) { return getVideoPathById(id + ".jpg"); }
	public boolean isVideoAvailable(String id) { return cloud(id).isFile(); }
}
