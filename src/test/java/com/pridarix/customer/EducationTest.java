package com.pridarix.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.pridarix.customer.activity.ArticleDetailActivity;
import com.pridarix.customer.activity.EducationActivity;
import com.pridarix.customer.activity.SearchActivity;

import java.util.Arrays;

import org.junit.Test;

/** Education articles: search, the list, each article. */
public class EducationTest extends CareJobTestBase {

    @Test
    public void searchAndReadTheArticles() throws Exception {
        signInFirstUser();
        SearchActivity search = open(SearchActivity.class, new Intent(app, SearchActivity.class).putExtra("page_type", 6));
        // A mistyped key finds nothing.
        type(search, R.id.search_key_et, "老人年");
        search.findViewById(R.id.search_search_tv).performClick();
        // Each search opens a new EducationActivity; this one is used only to see the empty
        // result.
        final ListView none = (ListView) follow(search, EducationActivity.class).findViewById(R.id.education_listview);
        // An adapter with 0 rows tells an empty result apart from a list that has not loaded yet.
        waitUntil("no articles", () -> none.getAdapter() != null && none.getAdapter().getCount() == 0);
        type(search, R.id.search_key_et, "老年人");
        search.findViewById(R.id.search_search_tv).performClick();
        EducationActivity education = follow(search, EducationActivity.class);
        final ListView list = (ListView) education.findViewById(R.id.education_listview);
        waitUntil("the articles", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertTrue(rowTexts(list).containsAll(Arrays.asList("老年人如何科学补钙", "作者：王医生", "来源：健康时报",
                "老年人夏季饮食注意事项", "作者：李营养师")));

        String[][] expected = {{"老年人如何科学补钙", "王医生", "2019-05-01", "健康时报", "多晒太阳，适量运动。"},
                {"老年人夏季饮食注意事项", "李营养师", "2019-05-15", "颐养课堂", "少油少盐，多喝水。"}};
        for (int i = 0; i < 2; i++) {
            clickRow(list, i);
            final ArticleDetailActivity article = follow(education, ArticleDetailActivity.class);
            // A final copy is taken because the lambda cannot capture the changing index i.
            final String title = expected[i][0];
            waitUntil("the article", () -> title.equals(text(article, R.id.article_detail_title_tv)));
            assertEquals(expected[i][1], text(article, R.id.article_detail_author_iv));
            assertEquals(expected[i][2], text(article, R.id.article_detail_date_iv));
            assertEquals(expected[i][3], text(article, R.id.article_detail_source_iv));
            // The content is trimmed, so surrounding whitespace does not count.
            assertEquals(expected[i][4], text(article, R.id.article_detail_content_iv).trim());
        }
    }
}
