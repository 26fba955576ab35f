// Stand-in for the silk audio engine: plays by the clock, records 1 byte per ms, <cache>/cloud is the cloud store.
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.audio.service;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.android.phone.mobilecommon.multimedia.audio.*;
import com.alipay.android.phone.mobilecommon.multimedia.audio.data.*;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.audio.register.*;
import com.alipay.xmedia.common.biz.utils.AppUtils;

import java.io.File;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.Callable;

public class SilkAudioService {
	private static final SilkAudioService INS = new SilkAudioService();
	private final List<APAudioPlayOutputModeChangeListener> listeners = new ArrayList<>();
	private Context context = AppUtils.getApplicationContext();
	private APAudioConfiguration config = new APAudioConfiguration();
	private APAudioInfo playing, recording;
	private APAudioPlayCallback playCb;
	private APAudioRecordCallback recordCb;
	private String recordTag;
	private Span played, recorded;

	public static SilkAudioService getIns() { return INS; }

	public void init(Context context, AudioRegisterHelper helper, AudioRegisterFactory factory) {
		this.context = context;
		dir("cloud");
	}

	public void release(Bundle bundle) {
		stopPlay();
		cancelRecord();
		listeners.clear();
	}

	/**
	 * Plays no sound in this stub: only a clock is started, and onPlayStart fires at once. The
	 * SDK's engine plays the audio file on the device.
	 */
	public void startPlay(APAudioInfo info, APAudioPlayCallback cb, String tag) {
		stopPlay();
		playing = info;
		playCb = cb;
		played = new Span();
		cb.onPlayStart(info);
	}

	public void startPlay(APAudioInfo info, APRequestParam p, APAudioPlayCallback cb, String tag) { startPlay(info, cb, tag); }
	public void pausePlay() { if (playing != null) played.hold(); }
	public void resumePlay() { if (playing != null) played.go(); }
	public boolean isPlaying() { return playing != null && played.since >= 0; }
	public APAudioInfo getPlayingAudioInfo() { return playing; }
	public long getPlayCurrentPosition() { return playing == null ? 0 : played.get(); }

	public void stopPlay() {
		APAudioInfo info = playing;
		playing = null;
		if (info != null) playCb.onPlayStop(info);
	}

	public void startRecord(APAudioRecordCallback cb, String tag) { startRecord(new APAudioInfo(), cb, tag); }
	public void startRecord(APAudioInfo info, APRequestParam p, APAudioRecordCallback cb, String tag) { startRecord(info, cb, tag); }
	public void pauseRecord() { if (recording != null) recorded.hold(); }
	public void resumeRecord() { if (recording != null) recorded.go(); }
	public void cancelRecord() { recording = null; }

	public void startRecord(APAudioInfo info, APAudioRecordCallback cb, String tag) {
		recording = info;
		recordCb = cb;
		recordTag = tag;
		recorded = new Span();
	}

	public void stopRecord() {
		APAudioInfo info = recording;
		if (info == null) return;
		recording = null;
		File file = new File(dir("audio/" + recordTag), UUID.randomUUID().toString());
		// Records no sound in this stub. The file written holds one zero byte per millisecond of
		// unpaused recording time, where the SDK's engine saves captured audio.
		if (io(() -> Files.write(file.toPath(), new byte[(int) recorded.get()]))) info.savePath = file.getPath();
		recordCb.onRecordFinished(info);
		if (recordCb instanceof APAudioUploadCallback) uploadRecord(info, (APAudioUploadCallback) recordCb, recordTag);
	}

	public void uploadRecord(APAudioInfo info, APAudioUploadCallback cb, String tag) {
		cb.onUploadFinished(uploadRecordSync(info, tag));
	}

	public void uploadRecord(APAudioInfo info, APRequestParam p, APAudioUploadCallback cb, String tag) { uploadRecord(info, cb, tag); }
	public APAudioUploadRsp uploadRecordSync(APAudioInfo info, APRequestParam p, String tag) { return uploadRecordSync(info, tag); }

	public APAudioUploadRsp uploadRecordSync(APAudioInfo info, String tag) {
		APAudioUploadRsp rsp = new APAudioUploadRsp();
		String id = UUID.randomUUID().toString();
		// Upload in this stub is a local copy into <cache>/cloud under a random UUID, which
		// becomes the cloud id. Nothing is sent over the network, unlike the SDK's service.
		if (checkAudioReady(info) && copy(new File(info.savePath), new File(dir("cloud"), id))) rsp.cloudId = info.cloudId = id;
		else rsp.retCode = 1;
		return rsp;
	}

	public APAudioDownloadRsp downloadAudio(String url, String tag) {
		APAudioDownloadRsp rsp = new APAudioDownloadRsp();
		String id = new File(url).getName();
		File to = new File(dir("audio/" + tag), id);
		// Download in this stub copies back from <cache>/cloud. The id is only the last path
		// segment of the url, and no network request is made.
		if (copy(new File(dir("cloud"), id), to)) rsp.savePath = to.getPath();
		else rsp.retCode = 1;
		return rsp;
	}

	public APAudioDownloadRsp downloadAudio(APAudioInfo info, String tag) { return downloadAudio(info.cloudId, tag); }

	public APMultimediaTaskModel submitAudioDownloadTask(String url, APAudioDownloadCallback cb, String tag) {
		APMultimediaTaskModel task = new APMultimediaTaskModel();
		task.setTaskId(url);
		cb.onDownloadFinished(downloadAudio(url, tag));
		return task;
	}

	public APMultimediaTaskModel submitAudioDownloadTask(APAudioInfo info, APAudioDownloadCallback cb, String tag) {
		return submitAudioDownloadTask(info.cloudId, cb, tag);
	}

	public APMultimediaTaskModel submitAudioDownloadTask(APAudioInfo info, APRequestParam p, APAudioDownloadCallback cb,
			String tag) {
		return submitAudioDownloadTask(info.cloudId, cb, tag);
	}

	public String getAudioPath(String audioId) {
		for (File bizDir : dir("audio").listFiles()) if (new File(bizDir, audioId).isFile()) return bizDir + "/" + audioId;
		return null;
	}

	public boolean checkAudioReady(APAudioInfo info) {
		return info.savePath != null && new File(info.savePath).isFile();
	}

	public int deleteCache(String tag) {
		int n = 0;
		for (File file : dir("audio/" + tag).listFiles()) n += file.delete() ? 1 : 0;
		return n;
	}

	public File convertToFormat(String inputPath, String outputPath) {
		return copy(new File(inputPath), new File(outputPath)) ? new File(outputPath) : null;
	}

	public APAudioConfiguration getAudioConfiguration() { return config; }

	public void setAudioConfiguration(APAudioConfiguration c) {
		config = c;
		for (APAudioPlayOutputModeChangeListener l : listeners) l.onPlayOutputModeChange(c.playOutputMode);
	}

	public void registerAudioPlayOutputModeChangeListenr(APAudioPlayOutputModeChangeListener l) { listeners.add(l); }
	public void unregisterAudioPlayOutputModeChangeListenr(APAudioPlayOutputModeChangeListener l) { listeners.remove(l); }

	private File dir(String name) {
		File dir = new File(context.getCacheDir(), name);
		dir.mkdirs();
		return dir;
	}

	private static boolean copy(File from, File to) {
		return io(() -> Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING));
	}

	private static boolean io(Callable<?> job) {
		try {
			job.call();
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	// ms run since creation, standing still while held
	private static final class Span {
		long done, since = SystemClock.uptimeMillis();

		void go() { if (since < 0) since = SystemClock.uptimeMillis(); }
		long get() { return since < 0 ? done : done + SystemClock.uptimeMillis() - since; }
		void hold() { done = get(); since = -1; }
	}
}
