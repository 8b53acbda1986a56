/*
 * Read-only view of a user profile that reuses the edit-profile layout. onCreate takes a
 * UserEntity from the intent and fills the bound fields, initData hides the edit controls, and the
 * back key posts EditUserInfoEvent. A null user or one without a name closes the screen at once.
 */
package com.fenrenix.cheese.ui.activity.user;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.fenrenix.cheese.R;
import com.fenrenix.cheese.api.ImageLoader;
import com.fenrenix.cheese.entity.UserEntity;
import com.fenrenix.cheese.event.EditUserInfoEvent;
import com.fenrenix.cheese.ui.activity.BaseFragmentActivity;
import com.fenrenix.cheese.util.StringUtil;

import de.greenrobot.event.EventBus;

public class ShowUserInfoAct extends BaseFragmentActivity
{
    public static final String USER_INTENT_KEY = "enituser-intent";
    
    /**
     * Looked up in initViews rather than bound, and made transparent there.
     */
    RelativeLayout titleLayout;
    
    @Bind(R.id.act_edit_user_icon_layout)
    TextView act_edit_user_icon_layout;
    
    @Bind(R.id.act_edit_user_icon)
    ImageView act_edit_user_icon;
    
    @Bind(R.id.act_edit_user_background_layout)
    TextView act_edit_user_background_layout;
    
    @Bind(R.id.act_edit_user_background)
    ImageView act_edit_user_background;
    
    @Bind(R.id.act_edit_user_from)
    TextView act_edit_user_from;
    
    @Bind(R.id.act_edit_user_constellation)
    TextView act_edit_user_constellation;
    
    @Bind(R.id.act_edit_user_like)
    TextView act_edit_user_like;
    
    @Bind(R.id.act_edit_user_name)
    TextView act_edit_user_name;
    
    @Bind(R.id.act_edit_user_sex)
    TextView act_edit_user_sex;
    
    @Bind(R.id.act_edit_user_sign)
    TextView act_edit_user_sign;
    
    @Bind(R.id.name_arrow)
    ImageView name_arrow;
    
    @Bind(R.id.sign_arrow)
    ImageView sign_arrow;
    
    @Bind(R.id.sex_arrow)
    ImageView sex_arrow;
    
    @Bind(R.id.from_arrow)
    ImageView from_arrow;
    
    @Bind(R.id.constellation_arrow)
    ImageView constellation_arrow;
    
    @Bind(R.id.like_arrow)
    ImageView like_arrow;
    
    /**
     * Read in onCreate; a new UserEntity is used when the extra is absent.
     */
    private UserEntity user;
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_edit_user_info);
        
        user = getIntentExtra(USER_INTENT_KEY, new UserEntity());
        
        // showUserInfo writes into the @Bind fields, so they must already be bound by the time
        // onCreate reaches this point.
        if (user != null && !StringUtil.isEmpty(user.name))
        {
            showUserInfo();
        }
        else
        {
            finish();
        }
        
    }
    
    @Override
    protected void initViews()
    {
        titleLayout = (RelativeLayout)findViewById(R.id.common_title_layout);
        
        // 0x00000000 is an ARGB colour with zero alpha, so the title background becomes fully
        // transparent.
        titleLayout.setBackgroundColor(0x00000000);
        
        setTitleText("个人信息");
        
        setLeftBackButton(new ShowUserInfoBackListener(this));
    }
    
    @Override
    protected void initData()
    {
        // INVISIBLE rather than GONE keeps the hidden views' space, so the layout lines up with
        // the editable screen.
        act_edit_user_icon_layout.setVisibility(View.INVISIBLE);
        act_edit_user_background_layout.setVisibility(View.INVISIBLE);
        
        // The arrows mark rows that can be tapped to edit; hiding all six shows the rows as plain
        // values.
        name_arrow.setVisibility(View.INVISIBLE);
        sign_arrow.setVisibility(View.INVISIBLE);
        sex_arrow.setVisibility(View.INVISIBLE);
        from_arrow.setVisibility(View.INVISIBLE);
        constellation_arrow.setVisibility(View.INVISIBLE);
        like_arrow.setVisibility(View.INVISIBLE);
        
    }
    
    @Override
    protected void initListeners()
    {
    }
    
    private void showUserInfo()
    {
        ImageLoader.getInstance().loadCircular(act_edit_user_icon, user.icon, R.drawable.default_user_icon, true);
        
        ImageLoader.getInstance().loadBookXLarge(act_edit_user_background, user.cover);
        
        act_edit_user_name.setText(user.name);
        
        // Sex codes: 1 shows 男, 2 shows 女, and any other value, including 0, leaves the field
        // empty.
        String szSex = "";
        
        if (user.sex == 1)
        {
            szSex = "男";
        }
        else if (user.sex == 2)
        {
            szSex = "女";
        }
        
        act_edit_user_sex.setText(szSex);
        
        act_edit_user_sign.setText(user.signature);
        
        act_edit_user_from.setText(user.city);
        
        act_edit_user_constellation.setText(user.constellation);
        
        act_edit_user_like.setText(user.hoby);
        
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Only the back key posts the event; the super call still handles the key afterwards, so
        // back keeps its default behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            EventBus.getDefault().post(new EditUserInfoEvent());
            
        }
        return super.onKeyDown(keyCode, event);
    }
    
}
