/*
 * Shows a game detail screen: a header that plays a promo video or shows a cover image, a game
 * name cut at its first full-width bracket or hyphen, up to three tag chips, a screenshot strip, a
 * related-games list and a free-account button. onCreate wires the click listeners and then starts
 * three independent GameRequest calls. Each callback fills its own views, reading fields such as
 * name and biaoqian from the response it receives as lambda receiver. onResume rebinds the account
 * button on every visit, routing the account reply by its code. onPause releases the video
 * players.
 */
package com.tellerel.core.activities

import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import cn.jzvd.Jzvd

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.gushenge.atools.util.StatusBarUtils
import com.gushenge.core.listeners.ResultListener
import com.tellerel.core.R
import com.tellerel.core.activities.GameDetailActivity.AppBarStateChangeListener.State
import com.tellerel.core.activities.kezi.ui.activity.ContactServiceActivity
import com.tellerel.core.activities.kezi.ui.utils.RadiuImageView
import com.tellerel.core.dialog.AccountDialogs
import com.tellerel.core.dialog.GiftPackDialog
import com.tellerel.core.fragments.GiftPackFragment
import com.tellerel.core.fragments.WelfareAccountFragment
import com.tellerel.core.http.bean.BtGame
import com.tellerel.core.http.bean.BtGameBean
import com.tellerel.core.http.bean.BtImg
import com.tellerel.core.request.game.GameRequest
import com.tellerel.core.utils.ActivityUtils
import com.tellerel.core.utils.Utils
import com.tellerel.core.utils.loadUrl
import kotlinx.android.synthetic.main.activity_game_detail_shouyou_two.*

/**
 * 新版游戏详情
 */
class GameDetailNewShouYouTwoActivity : BaseActivity(), ResultListener {
    // Assigned only inside the btGameInfo callback, so reading it before that response arrives
    // throws.
    lateinit var beans: BtGameBean
    lateinit var btImg: ArrayList<BtImg>
    lateinit var btGame: ArrayList<BtGame>
    // Alias used inside callbacks and listeners, where a bare this would mean the response bean or
    // the listener object.
    val self = this
    var gameId = ""
    var coverImage = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_detail_shouyou_two)
        // initListeners later sets its own click listener on this same view, and a View keeps only
        // one click listener, so that one replaces any listener set here.
        val kf: TextView = findViewById(R.id.kefu)
        Utils.initKefu(this, kf)

        // Listeners are attached before the requests are sent, so the buttons work before any
        // response has arrived.
        initListeners()
        initData()
    }


    private fun initListeners() {
        closeBtn.setOnClickListener {
            finish()
        }
        img_kf.setOnClickListener {
            ActivityUtils.start(self, ContactServiceActivity::class.java)
        }
        kefu.setOnClickListener {
            ActivityUtils.start(self, ContactServiceActivity::class.java)
        }
        // The gift dialog opens only when Utils.checkLogin returns true for this screen.
        lbdialogbtn.setOnClickListener {
            if (Utils.checkLogin(self)) {
                GiftPackDialog(self).show()
            }
        }
        // The two tabs toggle each other. Only the tapped one keeps the rounded background, and
        // the screenshot strip is visible only while xuanchuant is selected.
        xuanchuant.setOnClickListener {
            gameimgRv.visibility=View.VISIBLE
            xuanchuanp.setBackgroundResource(0)
            xuanchuant.setBackgroundResource(R.drawable.all_round_radius)

        }
        xuanchuanp.setOnClickListener {
            xuanchuant.setBackgroundResource(0)
            xuanchuanp.setBackgroundResource(R.drawable.all_round_radius)
            gameimgRv.visibility=View.GONE
        }


        val fragments = arrayOf<Fragment>(
            WelfareAccountFragment(),
            GiftPackFragment()
        )
        val tabs = arrayOf("福利号", "礼包")


        StatusBarUtils.setStatusBarMode(self, true)
        // The toolbar's top margin equals the status bar height, so it sits below the status bar
        // instead of under it.
        StatusBarUtils.setMargins(gameToolbar, 0, StatusBarUtils.getStatusBarHeight(self), 0, 0)
        // Every collapse state sets the same mode flag (true), so the status bar mode does not
        // change as the app bar scrolls. The else branch covers any other State value.
        gameAppBar.addOnOffsetChangedListener(object : GameDetailActivity.AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                when (state) {
                    State.EXPANDED -> {
                        StatusBarUtils.setStatusBarMode(self, true)
                    }
                    State.COLLAPSED -> {
                        StatusBarUtils.setStatusBarMode(self, true)
                    }
                    State.INTERMEDIATE -> {
                        StatusBarUtils.setStatusBarMode(self, true)
                    }
                    else -> {
                    }
                }
            }
        })
    }


    // Reads one entry from the application's manifest meta-data. The string template turns a
    // missing key, where Bundle.getString returns null, into the text "null". An unknown package
    // gives an empty string.
    private fun getApplicationMetaValue(name: String?): String {
        var msg: String
        try {
            val appInfo: ApplicationInfo = packageManager
                .getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            msg = "${appInfo.metaData.getString(name)}"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            msg = ""
        }
        return msg
    }

    private fun initData() {
        // The callback runs with the loaded bean as receiver, so unqualified names such as name,
        // biaoqian and game resolve to that bean's fields.
        GameRequest.btGameInfo("1") {
            beans = this
            //标签
            biaoqiantv.text = biaoqian
            // The name is cut before the full-width bracket first, then before the hyphen. For
            // example, "Foo（BT）" shows "Foo", "Bar-Plus" shows "Bar", and "A-B（C）" shows "A-B". A
            // name that starts with either character becomes empty.
            if (name.contains("（") || name.contains("-")) {
                if (name.contains("（")) {
                    gamename.text = name.substring(0, name.indexOf("（"))
                }else{
                    if (name.contains("-")) {
                        gamename.text = name.substring(0, name.indexOf("-"))
                    }else{
                        gamename.text = name
                    }
                }
            }else{
                gamename.text = name
            }
            adminname.text = beans.client
            gametype.text = beans.types
            gameserver.text = beans.server
            liuchengTv.text = """
                1、点击免费领号；
                2、成功后，你将直接获得拥有该商品信息的账号密码，账号为无绑定资料的新注册账号，可自行绑定信息；
                3、可在个人中心或消息界面查看账号信息；
                4、领号后24小时内未进行游戏登录，账号将进行回收，提供给其他用户；
                5、根据国家相关法律规定，未成年人不能参与虚拟物品交易；
            """.trimIndent()
            // Renders the markup in fuli_info as styled text rather than showing the raw tags.
            fuli_infoTv.text = Html.fromHtml(beans.fuli_info)


            lookgame.layoutManager = LinearLayoutManager(self,LinearLayoutManager.VERTICAL,false)
            val adp = GameLookAdapter(R.layout.item_game_detail_look_item, game)
            lookgame.adapter=adp
            // position indexes the same game list the adapter was built from, so a tap opens the
            // detail of exactly the game in that row.
            adp.setOnItemClickListener { adapter, view, position ->
                Utils.startGameDetail(self, game[position].id)
            }

        }



        GameRequest.gameDetail {
            // The screenshots scroll horizontally, one image per cell, from the response's imgs
            // list.
            gameimgRv.layoutManager = LinearLayoutManager(self, LinearLayoutManager.HORIZONTAL, false)
            val adapter = GameImageAdapter(R.layout.item_game_detail_sy_item, imgs)
            gameimgRv.adapter = adapter


        }
        GameRequest.gameContent {
            // gameId and coverImage are kept from this response before the header is built.
            coverImage = video.image
            gameId = id
            // When viewtype equals "2", the player is set up with the video URL, video.image is
            // used as its poster, and playback starts by simulating a tap on its start button.
            // Otherwise the static image is shown and the player is hidden.
            if (video.viewtype == "2") {
                jzvideo.setUp(video.video, "", Jzvd.SCREEN_NORMAL)
                gameImg.visibility = View.GONE
                jzvideo.visibility = View.VISIBLE
                Glide.with(self).asDrawable().load(video.image).into(jzvideo?.posterImageView!!)
                jzvideo.startButton.performClick()

            } else {
                gameImg.visibility = View.VISIBLE
                gameImg.loadUrl(video.image)
                jzvideo.visibility = View.GONE
            }
            // Same trimming rule as the header name above. game_name's text is later passed to the
            // account dialog, so it holds the trimmed name.
            if (name.contains("（") || name.contains("-")) {
                if (name.contains("（")) {
                    game_name.text = name.substring(0, name.indexOf("（"))
                }else{
                    if (name.contains("-")) {
                        game_name.text = name.substring(0, name.indexOf("-"))
                    }else{
                        game_name.text = name
                    }
                }
            }else{
                game_name.text = name
            }
            Glide.with(self).load(image).into(icon_img)
            desc.text = types

            // Tag chips fill in order. For example, two tags fill bq1 and bq2 and hide bq3. Zero
            // tags hide only bq1. A size above three matches no branch, so the chips keep their
            // layout defaults.
            when (biaoqian.size) {
                0 -> {
                    bq1.visibility = View.GONE
                }
                1 -> {
                    bq1.text = biaoqian[0]
                    bq2.visibility = View.GONE
                    bq3.visibility = View.GONE
                }
                2 -> {
                    bq1.text = biaoqian[0]
                    bq2.text = biaoqian[1]
                    bq3.visibility = View.GONE
                }
                3 -> {
                    bq1.text = biaoqian[0]
                    bq2.text = biaoqian[1]
                    bq3.text = biaoqian[2]
                }
            }
        }
    }

    // Each cell loads one screenshot. A tap opens the viewer with a one-element list at index 0,
    // so it shows only that image. The image view in the layout must be a RadiuImageView for the
    // cast in getView to succeed.
    class GameImageAdapter(layoutResId: Int, beans: ArrayList<BtImg>) :
        BaseQuickAdapter<BtImg, BaseViewHolder>(layoutResId, beans) {
        override fun convert(holder: BaseViewHolder, item: BtImg) {
            Glide.with(context).load(item.imageurl).into(holder.getView<ImageView>(R.id.image))
            val inf = arrayListOf<String>()
            inf.add(item.imageurl)
            holder.getView<RadiuImageView>(R.id.image).setOnClickListener {
                Utils.showImages(
                    context, inf, 0
                )
            }
        }
    }


    // Binds name, tag text, type and icon for one related game; clicks are handled by the listener
    // set in initData.
    class GameLookAdapter(layoutResId: Int, beans: ArrayList<BtGame>) :
        BaseQuickAdapter<BtGame, BaseViewHolder>(layoutResId, beans) {
        override fun convert(holder: BaseViewHolder, item: BtGame) {
            holder
                .setText(R.id.title, item.name)
                .setText(R.id.content, item.biaoqian)
                .setText(R.id.type, item.type)
            Glide.with(context).load(item.icon).into(holder.getView<ImageView>(R.id.gameimg))
        }
    }




    override fun onBackPressed() {
        // Jzvd.backPress returns true when the player handled the back press itself, for example
        // by leaving fullscreen. The activity then stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Players are released and the normal orientation is reset to portrait whenever the screen
        // leaves the foreground.
        Jzvd.releaseAllVideos()
        Jzvd.goOnPlayOnPause()
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT


        // Looked up on every resume, so the button is bound again after returning from login or
        // verification. Each rebinding replaces the previous click listener.
        val channel = getApplicationMetaValue("UMENG_CHANNEL")
        // 按渠道查询
        GameRequest.channelInfo(channel) {
            linghao.text = "免费领号"
            linghao.setOnClickListener {
                if (Utils.isLogin()) {
                    // Code 1 shows the returned username and password with the trimmed game name.
                    // Code 2 opens real-name verification. Code 3 opens NewsShouYouActivity. Any
                    // code other than 1 to 4 shows message as a toast.
                    GameRequest.getAccount {
                        when (code) {
                            1 -> {   //账号信息
                                AccountDialogs.showAccount(self, data.uname, data.pwd, game_name.text.toString())

                            }
                            2 -> ActivityUtils.start(self, VerifiedActivity::class.java)//实名认证
                            3 -> {
                                ActivityUtils.start(self, NewsShouYouActivity::class.java)
                            }
                            4 -> message
                            else -> Utils.showToast(message)
                        }
                    }

                } else {
                    // Users who are not logged in are sent to login first; the button is rebound
                    // on the resume that follows.
                    ActivityUtils.start(self, LoginActivity::class.java)
                }

            }
        }
    }
}
