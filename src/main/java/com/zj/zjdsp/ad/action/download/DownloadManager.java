/*
 * Keeps a process-wide registry of DownloadTask objects keyed by ad.info.downloadUrl, so every
 * action for the same URL shares one task and its downloading and downloaded flags. getTask
 * creates and stores a task on the first request for a URL, and removeTask drops it after a
 * download finishes. Ads with null info or an empty URL get null back and are never stored.
 */
package com.zj.zjdsp.ad.action.download;

import android.text.TextUtils;

import com.zj.zjdsp.ad.model.AdData;

import java.util.HashMap;

public class DownloadManager {
    private static DownloadManager instance;
    private HashMap<String,DownloadTask> tasks;



    private HashMap<String,DownloadTask> getTasks(){
        if(tasks ==null){
            tasks = new HashMap<>();
        }
        return tasks;
    }
    private static DownloadManager getInstance(){
        if(instance ==null){
            // The lock is taken only while instance is still null, and the null check is repeated
            // inside it so that only the first thread creates the manager.
            synchronized (DownloadManager.class){
                if(instance ==null){
                    instance = new DownloadManager();
                }
            }
        }
        return instance;
    }

    public static void removeTask(AdData ad){
        if(ad !=null && ad.info !=null && !TextUtils.isEmpty(ad.info.downloadUrl)){
            String key = ad.info.downloadUrl;
            DownloadManager manager = getInstance();
            if(manager.getTasks().containsKey(key)){
                manager.getTasks().remove(key);
            }
        }
    }

    public static DownloadTask getTask(AdData ad){
        if(ad !=null && ad.info !=null && !TextUtils.isEmpty(ad.info.downloadUrl)){
            String key = ad.info.downloadUrl;
            DownloadManager manager = getInstance();
            // An existing task is returned even when the AdData differs, so the task keeps the
            // AdData it was created with.
            if(manager.getTasks().containsKey(key)){
                return manager.getTasks().get(key);
            }else{
                DownloadTask task = new DownloadTask(ad);
                manager.getTasks().put(key,task);
                return task;
            }
        }
        return null;
    }

}
