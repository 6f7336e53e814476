package com.pridarix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;

import com.baidu.mapapi.map.MapView;
import com.pridarix.customer.activity.CommunityDetailActivity;
import com.pridarix.customer.activity.CommunityListActivity;
import com.pridarix.customer.activity.CommunityMapActivity;
import com.pridarix.customer.activity.MapActivity;
import com.pridarix.customer.activity.SearchActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The care-community directory: search, detail, call, the place on the map, all on the map. */
public class CommunityDirectoryTest extends CareJobTestBase {

    @Test
    public void searchOpenCallAndFindOnTheMap() throws Exception {
        signInFirstUser();
        // page_type 7 sends the search to the community list; the event and education tests use 5
        // and 6.
        SearchActivity search = open(SearchActivity.class, new Intent(app, SearchActivity.class).putExtra("page_type", 7));
        type(search, R.id.search_key_et, "社区");
        search.findViewById(R.id.search_search_tv).performClick();
        CommunityListActivity communities = follow(search, CommunityListActivity.class);
        final ListView list = (ListView) communities.findViewById(R.id.oldman_community_listview);
        // The adapter is null until the first load, so it is checked before the count.
        waitUntil("the communities", () -> list.getAdapter() != null && list.getAdapter().getCount() == 3);

        // A community whose place is not marked yet.
        clickRow(list, 2);
        final CommunityDetailActivity unmarked = follow(communities, CommunityDetailActivity.class);
        waitUntil("its detail", () -> "康乐社区服务站".equals(text(unmarked, R.id.community_detial_name_tv)));
        unmarked.findViewById(R.id.community_detail_address_layout).performClick();
        follow(unmarked, MapActivity.class);
        assertEquals("暂无位置信息", ShadowToast.getTextOfLatestToast());

        clickRow(list, 0);
        final CommunityDetailActivity detail = follow(communities, CommunityDetailActivity.class);
        waitUntil("the detail", () -> "文三社区".equals(text(detail, R.id.community_detial_name_tv)));
        assertTrue(visibleTexts(detail.getWindow().getDecorView()).containsAll(Arrays.asList(
                "浙江省杭州市西湖区文三路100号", "0571-85000001", "周主任", "社区设有老年食堂和活动室")));
        detail.findViewById(R.id.community_detail_phone_layout).performClick();
        // The call intent is read from the started activities rather than followed, since it
        // leaves the app.
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0571-85000001", call.getDataString());
        detail.findViewById(R.id.community_detail_address_layout).performClick();
        MapActivity place = follow(detail, MapActivity.class);
        assertEquals("文三社区", text(place, R.id.map_title_tv));
        assertTrue(visibleTexts(place.findViewById(R.id.bmapView)).contains("文三社区"));

        communities.findViewById(R.id.oldman_community_mapIv).performClick();
        CommunityMapActivity map = follow(communities, CommunityMapActivity.class);
        final MapView mapView = (MapView) map.findViewById(R.id.bmapView);
        // The unmarked community is left off.
        waitUntil("both markers", () -> mapView.getChildCount() == 2);
        assertTrue(mapView.getChildAt(1) instanceof ImageView);
        mapView.getChildAt(1).performClick();
        assertTrue(visibleTexts(mapView).containsAll(Arrays.asList("湖墅社区", "浙江省杭州市拱墅区湖墅南路8号")));
        // Child 2 exists only after child 1 has been tapped; tapping it opens the detail of the
        // community just shown.
        mapView.getChildAt(2).performClick();
        CommunityDetailActivity second = follow(map, CommunityDetailActivity.class);
        assertEquals("CM2", second.getIntent().getStringExtra("community_id"));
    }
}
