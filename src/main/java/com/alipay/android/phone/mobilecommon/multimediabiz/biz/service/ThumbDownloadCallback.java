/*
 * Bridges a thumbnail image download back to a video download request. onSucc hands the image
 * response to a ThumbDownloadTask and keeps that work off the main thread. onError turns the
 * response into a video response for the caller's callback, stops tracking the video id in the
 * owning VideoServiceImpl's mStatus, and reports the failure at most once. The fields hold the
 * request context from when the thumbnail load started, including an AtomicLong shared with the
 * caller for measuring elapsed time.
 */
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.service;

import android.os.Looper;
import android.os.SystemClock;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.APImageDownLoadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageDownloadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageRetMsg;
import com.alipay.android.phone.mobilecommon.multimedia.video.APVideoDownloadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.APVideoDownloadRsp;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.APVideoReq;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.image.assist.ImageAssistTask;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.utils.ReportUtils;
import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.thread.TaskService;

import java.util.concurrent.atomic.AtomicLong;

/**
 * 图片下载结果回调
 */
@MpaasClassInfo(ExportJarName = "unknown", Product = ":android-phone-mobilecommon-multimediabiz", Level = "product")
class ThumbDownloadCallback implements APImageDownLoadCallback {
    /**
     * Owning service. This callback and ThumbDownloadTask both change its mStatus, and onError
     * also uses its mLogMap and mSize.
     */
    final VideoServiceImpl service;
    final ImageAssistTask imageTask;

    final APVideoDownloadCallback downloadCallback;
    final String videoId;
    final APVideoReq req;
    final long startTime;
    final boolean needUcLog;
    final AtomicLong startElapsed;

    ThumbDownloadCallback(VideoServiceImpl owner, ImageAssistTask imageTask,
                          APVideoDownloadCallback downloadCallback, String videoId,
                          APVideoReq req, long startTime, boolean needUcLog, AtomicLong startElapsed) {
        this.service = owner;
        this.imageTask = imageTask;
        this.downloadCallback = downloadCallback;
        this.videoId = videoId;
        this.req = req;
        this.startTime = startTime;
        this.needUcLog = needUcLog;
        this.startElapsed = startElapsed;
    }

    @Override
    public void onProcess(String id, int progress) {

    }

    @Override
    public void onSucc(APImageDownloadRsp rsp) {
        ThumbDownloadTask task = new ThumbDownloadTask(this, rsp);
        // On the main thread the follow-up work, which may start a full video download, goes to
        // TaskService. On any other thread it runs inline.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            TaskService.INS.execute(task);
        } else {
            task.run();
        }
    }

    @Override
    public void onError(APImageDownloadRsp imageDownloadRsp, Exception e) {
        APVideoDownloadRsp downloadRsp = new APVideoDownloadRsp();
        downloadRsp.from(imageDownloadRsp);
        downloadRsp.setFullVideoId(videoId);
        // Cleared before onDownloadError, so the id is no longer tracked when the callback runs.
        service.mStatus.remove(videoId);

        if (downloadCallback != null) {
            downloadCallback.onDownloadError(downloadRsp);
        }
        // 打点
        APImageRetMsg retMsg = imageDownloadRsp.getRetmsg();
        if (retMsg == null) {
            return;
        }
        int retCode = retMsg.getCode().ordinal();
        // CANCEL and REUSE results are not reported. For any other code, removing the id from
        // mLogMap gates the report, so a second error for the same id finds no entry and logs
        // nothing.
        if (retCode != APImageRetMsg.RETCODE.CANCEL.ordinal() && retCode != APImageRetMsg.RETCODE.REUSE.ordinal()) {
            if (service.mLogMap.remove(videoId) != null) {
                // Two durations are reported: wall-clock milliseconds since startTime, cast to
                // int, and elapsed-realtime milliseconds since the shared start value read at this
                // moment.
                ReportUtils.reportVideoDownload(retCode, service.mSize, (int) (System.currentTimeMillis() - startTime),
                        videoId, "", 0, retMsg.getMsg(), req.getBizType(), !service.isNeedUcLog(needUcLog, retCode),
                        SystemClock.elapsedRealtime() - startElapsed.get());
            }
        }
    }
}
