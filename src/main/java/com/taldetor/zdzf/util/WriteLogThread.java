/*
 * Raises a static live flag, spins until ActionLog.tempQueue is empty, then clears the flag; it
 * writes nothing itself.
 */
package com.taldetor.zdzf.util;

import com.google.gson.Gson;

public class WriteLogThread extends Thread{

    //标记write线程是否正在运行
    public static boolean isWriteThreadLive = false;

    public WriteLogThread() {
        isWriteThreadLive = true;
    }

    @Override
    public void run() {
        isWriteThreadLive = true;

        new Gson();
        // 等待日志缓存队列清空
        while (!ActionLog.tempQueue.isEmpty()) {
        }
        isWriteThreadLive = false;
    }
}
