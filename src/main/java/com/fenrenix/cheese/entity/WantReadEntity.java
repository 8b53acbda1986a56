/*
 * Holds a list of users with a total and several int flags. getWantReadEntityByJson parses it from
 * JSON, and getJsonStr writes it back using the same Gson field names.
 */
package com.fenrenix.cheese.entity;

import com.google.gson.Gson;
import com.fenrenix.cheese.util.JsonUtil;

import java.util.List;

public class WantReadEntity {

	public List<UserEntity> users;
	public int total;
	public int begNum;//求债次数
	public int hasSummary;
	public int hadBeg;//是否求债
	public int hold;//是否拥有

	public String getJsonStr() {
		return new Gson().toJsonTree(this, WantReadEntity.class).toString();
	}

	public static WantReadEntity getWantReadEntityByJson(String json) {
		return JsonUtil.fromJson(json, WantReadEntity.class);
	}

}
