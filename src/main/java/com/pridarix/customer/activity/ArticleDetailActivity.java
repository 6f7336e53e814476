package com.pridarix.customer.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridarix.customer.R;
import com.pridarix.customer.base.BaseActivity;
import com.pridarix.customer.net.HttpRequest;
import com.pridarix.customer.response.ResponseBean;
import com.pridarix.customer.util.HandleResponseBeanUtil;
import com.pridarix.customer.util.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文章详情
 * Loads one education article by the "articleId" extra from EducationActivity and shows its title,
 * author, date, source and body. The body is rendered as HTML markup.
 */
public class ArticleDetailActivity extends BaseActivity {

    private ImageView backIv;
    private TextView titleTv;
    private TextView authorTv;
    private TextView dateTv;
    private TextView sourceTv;
    private TextView contentTv;
    private String articleId;

    @Override
    public int rootViewRes() {
        return R.layout.activity_article_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id is sent as it arrived, even when the extra is missing.
        articleId = getIntent().getStringExtra("articleId");
        initView();
        loadData();
    }

    private void initView() {
        backIv = (ImageView) findView(R.id.article_detail_backIv);
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        titleTv = (TextView) findView(R.id.article_detail_title_tv);
        authorTv = (TextView) findView(R.id.article_detail_author_iv);
        dateTv = (TextView) findView(R.id.article_detail_date_iv);
        sourceTv = (TextView) findView(R.id.article_detail_source_iv);
        contentTv = (TextView) findView(R.id.article_detail_content_iv);
    }

    private void loadData() {
        // The request goes out before the dialog is shown; the reply comes back through the
        // handler as cmd 29.
        HttpRequest.getInstance().articleDetail(articleId, getHandler());
        showProgressDialog("加载中...");
    }

    /**
     * The reply carries "code" and the article in "data", with the same field names as the
     * article list (title, author, establishDate, source) plus the body in "content".
     */
    @Override
    public void onHttpResponse(int cmd, String json) {
        super.onHttpResponse(cmd, json);
        // The dialog is hidden before parsing, so it goes away even when the reply cannot be read.
        if (cmd == 29) {
            hideProgressDialog();
            ResponseBean responseBean = JsonUtil.objectFromJson(json, ResponseBean.class);
            // An unparsable reply leaves the fields empty with no message.
            if (responseBean == null) {
                return;
            }
            if ("0".equals(responseBean.getCode())) {
                try {
                    // The article is read from the raw JSON, not from ResponseBean.
                    JSONObject data = new JSONObject(json).optJSONObject("data");
                    if (data != null) {
                        titleTv.setText(data.optString("title"));
                        authorTv.setText(data.optString("author"));
                        // optString gives "" when a key is absent.
                        dateTv.setText(data.optString("establishDate"));
                        sourceTv.setText(data.optString("source"));
                        // The body is HTML markup, so it is rendered rather than shown as source
                        // text.
                        contentTv.setText(Html.fromHtml(data.optString("content")));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                HandleResponseBeanUtil.responseError(responseBean, getContext());
            }
        }
    }
}
