package com.fenrenix.cheese.ui.act;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fenrenix.cheese.AppDriver;
import com.fenrenix.cheese.ui.Orphans;
import com.fenrenix.cheese.ui.fragment2.FriendListFgm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The strangers list (people the user does not follow yet), in both of its screens; the
 * contact list fragment that nothing shows, in the only screen it can live in (it takes its host
 * for the contact picker).
 */
@RunWith(RobolectricTestRunner.class)
public class StrangersTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void strangersAreListed() {
        Orphans.login(app, "13800000001");
        Activity list = app.start(Orphans.intent(StrangersListAct.class));
        app.waitFor("strangers", () -> AppDriver.texts(list).contains("苏晚"));
        assertTrue(!AppDriver.texts(list).contains("周读"));

        Activity test = app.start(Orphans.intent(TestAct.class));
        app.waitFor("strangers in the test screen", () -> AppDriver.texts(test).contains("苏晚"));
    }

    @Test
    public void contactsAreListed() {
        Orphans.login(app, "13800000001");
        FellowCardAtFriendListAct host = (FellowCardAtFriendListAct) app.start(
                Orphans.intent(FellowCardAtFriendListAct.class).putExtra(FellowCardAtFriendListAct.CARD_ID_KEY, "d1"));
        FriendListFgm contacts = FriendListFgm.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, contacts).commitNow();
        app.waitFor("contacts", () -> Orphans.shows(contacts.getView(), "所有联系人") && Orphans.shows(contacts.getView(), "周读"));
    }
}
