/*
 * Shows the user agreement or the privacy policy text stored in the login data, chosen by the
 * "type" intent extra.
 */
package com.dalravo.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.basekit.app.utils.UserStorage;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.vo.ArticleVo;
import com.zhini.wwgn.R;

/**
 * 协议页（/login_register/article）：type 0 用户协议，1 隐私政策，正文来自登录数据中的文章
 */
public class ArticleActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article);

        int type = getIntent().getIntExtra("type", 0);
        // Needs stored login data with an ArticleVo; getLoginResponse gives null when nothing is
        // stored.
        ArticleVo articleVo = UserStorage.getLoginResponse().getArticleVo();

        TextView title = findViewById(R.id.article_title);
        TextView content = findViewById(R.id.article_content);
        // Only 0, which is also the default when the extra is missing, shows the agreement. Any
        // other value, for example 2, shows the privacy policy.
        if (type == 0) {
            title.setText("用户协议");
            content.setText(articleVo.getUserAgreement());
        } else {
            title.setText("隐私政策");
            content.setText(articleVo.getPrivacyPolicy());
        }
    }
}
