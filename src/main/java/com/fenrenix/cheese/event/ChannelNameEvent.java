/*
 * Holds one tag name string, assigned directly because no constructor exists.
 */
package com.fenrenix.cheese.event;

/**
 * 我的标签修改后返回处理我的界面
 */
public class ChannelNameEvent {

	public String channelName;

}
