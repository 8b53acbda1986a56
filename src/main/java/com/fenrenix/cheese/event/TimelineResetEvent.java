/*
 * Holds an optional timeline entity and an index, both assigned directly with no constructor.
 */
package com.fenrenix.cheese.event;

import com.fenrenix.cheese.entity.TimelineNewEntity;

/*
 * 旅行编辑或删除时候的刷新
 */
public class TimelineResetEvent {

	public TimelineNewEntity timelineNewEntity;// 有数据为更新
	public int index;

}
