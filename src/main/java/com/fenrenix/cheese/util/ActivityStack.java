/*
 * Keeps one process-wide list of open activities, reached through a lazily created single
 * instance, so screens can be registered, dropped, finished by class or all finished at once.
 * Entries are matched by class name, and because addActivity skips a class already present, the
 * list holds at most one activity per class, in the order added.
 */
package com.fenrenix.cheese.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ActivityStack 
{
    private static ActivityStack instance;
    
	/**
	 * Static, so every caller shares it; the last element is what getTopActivity returns, or null
	 * when the list is empty.
	 */
	private static List<Activity> activities = new LinkedList<Activity>();
	
	
	private ActivityStack() {}
	
	
	public static ActivityStack getInstance() {
	    if (instance == null) {
	        instance = new ActivityStack();
	    }
	    
	    return instance;
	}
	
	// adds the activity only if no activity of the same class is held
	public void addActivity(Activity activity) {
	    int count = 0;
	    
		for (Activity a : activities) {
			if (a.getClass().getName().equals(activity.getClass().getName()))
				count++;
		}
		
		if (count == 0) {
			activities.add(activity);
		}
	}
	
	/**
	 * Drops the held entry of the argument's class without finishing it; the argument need not be
	 * the same instance as the one held.
	 */
	public void removeActivity(Activity activity) {
	    List<Activity> list = new ArrayList<Activity>();
	    
        for (Activity a : activities) {
            if (a.getClass().getName().equals(activity.getClass().getName()))
                list.add(a);
        }
        
        if (!StringUtil.isEmpty(list)) {
            activities.removeAll(list);
        }
	}
	
	public void finishActivity(Activity activity) {
	    List<Activity> list = new ArrayList<Activity>();
	    
        for (Activity a : activities) {
            if (a.getClass().getName().equals(activity.getClass().getName())) {
                a.finish();
                list.add(a);
            }
        }
        
        if (!StringUtil.isEmpty(list)) {
            for (Activity a : list) {
                activities.remove(a);
                a.finish();
            }
        }
	}
	
	public Activity getTopActivity() {
	    Activity activity = null;
	    
		if (!StringUtil.isEmpty(activities)) {
			activity = activities.get(activities.size() - 1);
		}
		
		return activity;
	}
	
	public void finishAll() {
	    for (Activity activity : activities) {
	        activity.finish();
	    }
        
        activities.clear();
	}
}
