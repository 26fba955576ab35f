// Stand-in for the shared media helpers' TaskService: runs tasks on a background executor.
package com.alipay.xmedia.common.biz.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public enum TaskService {
    INS;

    private final ExecutorService executor = Executors.newCachedThreadPool();

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
