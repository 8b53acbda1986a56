/*
 * Hosts an InterestListFgm for one book and read type, both read from the intent in initViews,
 * which must run before createFragment uses them; otherwise the fragment gets a null book id and
 * type 0.
 */
package com.fenrenix.cheese.ui.activity.user;

import com.fenrenix.cheese.ui.activity.BaseFgmAct;
import com.fenrenix.cheese.ui.activity.BaseFragment;
import com.fenrenix.cheese.ui.fragment.InterestListFgm;

public class ReadUserAct extends BaseFgmAct
{
    
    public static final String BOOK_ID_KEY = "read-user-bookid";
    
    public static final String READ_TYPE_KEY = "read_user_type";
    
    private String bookId;
    
    private int readType;
    
    @Override
    protected BaseFragment createFragment()
    {
        return InterestListFgm.newInstance(bookId, readType);
    }
    
    @Override
    protected void initViews()
    {
        bookId = getIntentExtra(BOOK_ID_KEY, "");
        
        readType = getIntentExtra(READ_TYPE_KEY, 0);
        
        String titleText;
        
        // Type 0 and any unknown type share the same title; 1 and 2 each get their own.
        switch (readType)
        {
        case 0:
            titleText = "全部";
            break;
        
        case 1:
            titleText = "他们都想读";
            break;
        
        case 2:
            titleText = "他们都读过";
            break;
        
        default:
            titleText = "全部";
            break;
        }
        
        setTitleText(titleText);
        
        setLeftBackButton(new ReadUserBackListener(this));
    }
}
