/*
 * Represents one block of a channel page, each block holding a list of ChannelEntity items, and
 * loads all blocks for a category through ApiClient.loadChannel. The response's "blocks" string is
 * mapped into the list with JsonUtil and delivered through BlockEntityCallBack. A non-200 code, an
 * empty body or unparsable JSON delivers an empty list instead.
 */
package com.fenrenix.cheese.entity;

import android.content.Context;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.fenrenix.cheese.api.ApiClient;
import com.fenrenix.cheese.api.RequestManager.RequestCallback;
import com.fenrenix.cheese.util.JsonUtil;
import com.fenrenix.cheese.util.StringUtil;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ChannelBlockEntity {
    public String id;
    public int tp;
    public String name;
    public int limit;
    public int num;
    public int more;
    public List<ChannelEntity> data;

    public static List<ChannelBlockEntity> getBlockListByJson(String json) {
        return JsonUtil.fromJsonList(json, new TypeToken<List<ChannelBlockEntity>>() {
        });
    }

    /**
     * An interface rather than an abstract class like Card's callback, so every caller must
     * implement requestCallBack.
     */
    public interface BlockEntityCallBack {
        void requestCallBack(boolean isSuccess, List<ChannelBlockEntity> entityList);
    }

    public static void getChannel(Context context, int cate, View loading, final BlockEntityCallBack entityCallBack) {

        ApiClient.getInstance().loadChannel(context, cate, loading, new RequestCallback() {

            @Override
            public void requestCallBack(boolean isSuccess, int code, String result) {

                if (code == 200 && !StringUtil.isEmpty(result)) {

                    String blocks = "";
                    try {
                        // Reads the "blocks" key, not "data" as Card's loaders do; a missing key
                        // gives "" from optString.
                        blocks = new JSONObject(result).optString("blocks");
                    } catch (Throwable e) {
                        entityCallBack.requestCallBack(isSuccess, new ArrayList<ChannelBlockEntity>());
                        return;
                    }
                    // On this path the callback receives whatever JsonUtil returns for the blocks
                    // string.
                    List<ChannelBlockEntity> blockEntityList = getBlockListByJson(blocks);
                    entityCallBack.requestCallBack(isSuccess, blockEntityList);
                } else {
                    entityCallBack.requestCallBack(isSuccess, new ArrayList<ChannelBlockEntity>());
                }
            }
        });
    }
}
