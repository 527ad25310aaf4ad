/*
 * Keeps one process-wide tracker that holds a weak reference to the Activity passed to
 * setActivity. When setActivity has never been called, getActivity falls back to reflection over
 * ActivityThread's activity records and returns the first record whose paused flag is false.
 * AppAction and InstallHelper use it whenever they need an Activity and none was passed in.
 */
package com.zj.zjdsp.ad.action;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

/**
 * 记录当前Activity，未设置时通过反射ActivityThread查找未暂停的Activity
 */
public class ActivityTracker {
    private static ActivityTracker instance = new ActivityTracker();
    private ActivityTracker(){}
    public static ActivityTracker getInstance(){
        return instance;
    }
    public Activity getActivity() {
        // The reflection fallback runs only while activityRef is null. Once an activity has been
        // set and then collected, this returns null without searching.
        return activityRef != null ? activityRef.get() : findResumedActivity();
    }
    private WeakReference<Activity> activityRef;
    public void setActivity(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }


    //检索暂停态以外的activity
    private Activity findResumedActivity() {
        //声明一个局部Activity, 方便返回
        Activity activityResumed = null;
        try {
            //android.app.ActivityThread
            Class activityThreadClass = Class.forName("android.app.ActivityThread");
            //通过静态方法currentActivityThread获取当前ActivityThread
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            //获取activityThread中的mActivities, 存放当前应用的所有activity记录
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            // setAccessible is needed because the field is read through getDeclaredField on a
            // framework class rather than through a public API.
            activitiesField.setAccessible(true);
            //返回结果是Map
            Map activities = (Map) activitiesField.get(activityThread);
            //遍历当前所有的存活的activity
            for (Object activityRecord:activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                //判断Activity是否处于暂停状态
                if(!pausedField.getBoolean(activityRecord)){
                    //如果是活动态,取出对应的activity后退出循环遍历
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    activityResumed = (Activity) activityField.get(activityRecord);
                    break;
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return activityResumed;
    }


}
