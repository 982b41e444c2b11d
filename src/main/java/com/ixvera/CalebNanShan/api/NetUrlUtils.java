/*
 * Collects the shop backend's endpoint paths as static string fields, together with a few full
 * page addresses, some int codes and two helpers that build absolute addresses. getUrl puts
 * URL_HOST in front of a path. URL_HOST is read once, when the class initializes, from the
 * shop.host system property, and falls back to a built-in default when that property is absent.
 * createPhotoUrl puts the mutable PHOTO_URL in front of relative image paths and returns paths
 * that start with http or file as they are. Paths come in two shapes, one starting with a slash
 * and one without ("api/v1/…", "v1/…"), and several names share the same path.
 */
package com.ixvera.CalebNanShan.api;

import com.example.framwork.utils.StringUtils;

/**
 * Every member is static, so callers use the fields and helpers through the class name, and no
 * instance holds state of its own.
 */
public class NetUrlUtils {
    //======================================================新平台接口=====================================================

    public static final String URL_HOST = System.getProperty("shop.host", "https://api.shop-app.example/api-boot");//正式接口地址; the setting shop.host points it elsewhere

    /**
     * Joins by plain string concatenation and adds no separator, so the path has to bring its own
     * leading slash. For example, getUrl("/login") gives URL_HOST followed directly by "/login". A
     * path without a leading slash is attached straight onto the last character of the host. A
     * null argument becomes the text "null" through Java concatenation. Full addresses such as
     * AGREE_USER must not go through here, because the host would be put in front of them again.
     */
    public static String getUrl(String url) {
        return NetUrlUtils.URL_HOST + url;
    }

    /**
     * 拼接图片完整地址，已是完整地址（http/file开头）时原样返回
     */
    public static String createPhotoUrl(String path) {
        // Returns an empty string for any path that StringUtils.isEmpty accepts, so callers can
        // show the result without a further check. The other steps run only for non-empty input.
        if (StringUtils.isEmpty(path)) {
            return "";
        }
        // Any path that starts with "http" (which covers "https") or "file" is treated as already
        // absolute and is returned as it is. Anything else, such as "img/a.png", becomes PHOTO_URL
        // + "img/a.png". PHOTO_URL is read at call time, so a new value assigned to it affects
        // every later call.
        if (!path.startsWith("http") && !path.startsWith("file")) {
            path = PHOTO_URL + path;
        }
        return path;
    }

    /**
     * Holds the same string values as Constants.EXTRA_ENLARGE_PHOTO and EXTRA_ENLARGE_INDEX, so a
     * key written through one class matches a key read through the other. Both pairs are non-final
     * statics, though, so reassigning one pair does not change the other.
     */
    public static String EXTRA_ENLARGE_PHOTO = "enlarge_photo";//大图
    public static String EXTRA_ENLARGE_INDEX = "enlarge_index";//大图

    //=================================tag=================================

    //提交花卉入口
    public static final String ADD_TAG = "api/v1/619daba1b593b";
    //地址入口
    public static final String ADDRESS_TAG = "api/v1/619dab7b2f80f";

    //微信支付
    public static final String PAY_WECHAT = "api/v1/61d662289239b";
    //支付宝
    public static final String ALIPAY = "api/v1/61d662725c745";


    //获取服务协议
    public static final String AUTH_STATUS = "api/v1/61a07cfb19f3a";


    /**
     * 三方登录判断当前账号是否存在   返回status  1标示不存在  需要走绑定账号流程  2 代表已经存在 直接调用用户信息接口
     */
    public static final String THIRD_LOGIN_EXIST = "/user/chenThreeExist";

    /**
     * 是否已有手机号  2有，1没有
     */
    public static final String CHENMOBILEEXIST = "/user/chenMobileExist";
    ///***********************************   新平台接口   *****************************************************/

    //绑定新手机--校验验证码
    public static final String CHECKBINDNEWSMS = "/p/user/checkBindNewSms";

    //绑定新手机--发送验证码
    public static final String SENDBINDSMS_NEW = "/user/sendBindSms";

    /**
     * 登录
     */
    public static final String PWD_LOGIN = "/login";


    /**
     * 注册/登录（未注册先注册后登录）
     */
    public static final String REGISTERORBINDUSER = "/user/registerOrBindUser";

    /**
     * 忘记密码-发送验证码
     */
    public static final String RESET_PWD_CODE = "/sms/sendUpdatePwdCode";

    /**
     * 忘记密码-检验验证码
     */
    public static final String RESET_PWD_VERIFYCODE = "/user/checkUpdatePwdSms";

    /**
     * 忘记密码-设置密码
     */
    public static final String RESET_PWD = "/user/updatePwd";

    /**
     * 通过旧密码修改登录密码
     */
    public static final String RESET_PWD_BYOLD = "/p/user/updatePwdByOldPwd";

    /**
     * 发送验证码
     */
    public static final String SENDREGISTERSMS = "/user/sendRegisterSms";

    /**
     * 注册-检验验证码
     */
    public static final String CHECKREGISTERSMS = "/user/checkRegisterSms";

    /**
     * 支付密码-发送验证码
     */
    public static final String PAY_PWD_CODE = "/sms/sendUpdatePayPwdCode";

    /**
     * 支付密码-检验验证码
     */
    public static final String PAY_PWD_CHECK_CODE = "/user/checkUpdatePayPwdSms";

    /**
     * 支付密码-通过验证码设置支付密码
     */
    public static final String PAY_PWD_UPDATE = "/user/updatePayPwdBySms";

    /**
     * 支付密码-校验旧支付密码
     */
    public static final String PAY_PWD_CHECK_OLD = "/p/user/checkedPayPwd";

    /**
     * 支付密码-通过旧支付密码修改
     */
    public static final String PAY_PWD_UPDATE_BYOLD = "/p/user/updatePayPwdByOldPayPwd";

    /**
     * 获取我的订单列表
     */
    public static final String MY_ORDER = "/p/myOrder/myOrder";


    /**
     * 获取订单详情
     */
    public static final String SCOREORDER_DETAIL = "/p/myOrder/orderDetail";

    /**
     * Lies under the same "/p/center" prefix as the feedback list and feedback submit paths
     * further down.
     */
    public static final String GET_SERVICE = "/p/center/contactPlatform";

    /**
     * 修改个人信息    修改登录密码
     */
    public static final String EDIT_INFO = "/p/user/setUserInfo";

    /**
     * 获取个人信息
     */
    public static final String MINE_INFO = "/p/user/userInfo";


    /**
     * 上传图片
     */

    public static final String IMG_UPLOAD = "/p/file/uploads";

    /**
     * 用户中心信息接口
     */
    public static final String ORDER_CENTERINFO = "/p/user/centerInfo";


    /**
     * 确认订单
     */
    public static final String ORDER_CONFIRM = "/p/order/confirm";

    /**
     * 提交订单
     */

    public static final String ORDER_SUBMIT = "/p/order/submit";

    /**
     * 小程序支付
     */

    public static final String ORDER_GETORDERPAYINFOBYORDERNUMBER = "/p/order/getOrderPayInfoByOrderNumber";

    /**
     * 删除地址
     */

    public static final String ADDRESS_DELETE = "/p/address/deleteAddr";

    /**
     * 设置默认地址
     */

    public static final String ADDRESS_SET_DEFAULT = "/p/address/defaultAddr";

    /**
     * 根据id查询地址
     */

    public static final String ADDRESS_DETAIL = "/p/address/addrInfo";

    /**
     * 修改地址
     */

    public static final String ADDRESS_EDIT = "/p/address/updateAddr";

    /**
     * 获取地址列表
     */

    public static final String ADDRESS_LIST = "/p/address/list";
    /**
     * 添加地址
     */

    public static final String ADDRESS_ADD = "/p/address/addAddr";

    /**
     * 添加和修改地址
     */
    public static final int ADD_ADDRESS = 2;
    /**
     * These are int codes, not paths, so they are never passed to getUrl. ADD_ADDRESS is 2 and
     * MODIFY_ADDRESS is 1, so the two can be told apart by value.
     */
    public static final int MODIFY_ADDRESS = 1;

    /**
     * 购物车商品详情->首页商品详情
     */

    public static final String SCORE_PRODUCT_DETAIL = "/prod/prodInfo";

    /**
     * 购物车修改
     */

    public static final String CART_CHANGER_NUMBER = "/p/shopCart/changeItem";


    /**
     * 积分商品列表
     */

    public static final String SCORE_PRODUCT_LIST = "/p/score/prodScorePage";

    /**
     * 服务价格
     */

    public static final String SERVICE_INFO = "/serviceInfo/rebate";

    /**
     * 积分商品提交订单
     */

    public static final String SCORE_PRODUCT_SUBMIT = "/p/score/submit";

    /**
     * 获取积分
     */

    public static final String USER_SCORE = "/p/user/getUserScore";

    /**
     * 积分排行榜
     */

    public static final String SCORE_LIST = "/p/score/page";

    /**
     * 积分规则
     */
    public static final String SCORE_RULE = "/p/score/getScoreExplain";

    /**
     * 积分确认订单
     */

    public static final String SCORE_PRODUCT_CONFIRM = "/p/score/confirm";

    /**
     * 积分支付
     */

    public static final String SCORE_PRODUCT_PAY = "/p/order/pay";

    /**
     * 积分兑换商品
     */

    public static final String USER_SCORE_EXCHANGE_RECORD = "/p/score/getUserScoreAndExchangeRecord";

    /**
     * 积分商品详情中的评论
     */

    public static final String HOME_PRODCOMMPAGEBYPROD = "/prod/prodCommPageByProd";

    /**
     * 商品评论统计数据
     */
    public static final String HOME_PRODCOMMDATA = "/prod/prodCommData";

    /**
     * 购物车商品详情->首页商品详情
     */

    public static final String HOME_PRODINFO = "/prod/prodInfo";
    /**
     * 首页-收藏或取消收藏
     */

    public static final String HOME_COLLECTIONADDORCANCEL = "/p/user/collection/addOrCancel";
    /**
     * 首页-是否收藏
     */

    public static final String HOME_ISCOLLECTION = "/p/user/collection/isCollection";
    /**
     * 购物车列表
     */

    public static final String CART_LIST = "/p/shopCart/info";
    /**
     * 购物车删除
     */

    public static final String CART_DELETE = "/p/shopCart/deleteItem";
    /**
     * 首页-轮播图
     */

    public static final String HOME_BANNER = "/indexImgs";
    /**
     * 首页-查询分类列表
     */

    public static final String SORT_CATEGORYINFO = "/category/categoryInfo";
    /**
     * 首页-第一种推荐
     */

    public static final String HOME_PREFERENTIAL = "/serviceInfo/preferential";


    /**
     * 首页-根据一级分类查商品
     */

    public static final String SORT_PAGEPROD = "/prod/pageProd";
    /**
     * 购物车接口
     */

    public static final String HOME_CHANGEITEM = "/p/shopCart/changeItem";

    /**
     * 首页-获取运费信息
     */
    public static final String HOME_GETTRANSPORTINFO = "/transport/getTransportInfo";

    /**
     * Belongs with the other paged product listings under "/prod", for example LIKE_PRODUCT and
     * HOME_PAGEMEMBERPROD, and it has a leading slash like them.
     */
    public static final String HOME_RECOMMENT = "/prod/lastedProdPage";

    /**
     * 猜你喜欢商品
     */
    public static final String LIKE_PRODUCT = "/prod/likeProdPage";

    /**
     * 首页-会员商品
     */
    public static final String HOME_PAGEMEMBERPROD = "/prod/pageMemberProd";

    /**
     * 首页-获取消息通知
     */

    public static final String HOME_INFO = "/shop/notice/info";
    /**
     * 首页-根据条件查商品
     */

    public static final String HOME_SEARCHPRODPAGE = "/search/searchProdPage";

    /**
     * 首页-第四种推荐
     */
    public static final String HOME_PAGEPREFERENTIALPROD = "/prod/pagePreferentialProd";

    /**
     * 首页-置顶公告列表
     */

    public static final String HOME_TOPNOTICELIST = "/shop/notice/topNoticeList";


    /**
     * 首页-是否点赞
     */

    public static final String HOME_ISGIVELIKE = "/p/user/giveLike/isGiveLike";

    /**
     * 首页-首页未读消息
     */

    public static final String HOME_UNREADCOUNTLIST = "/p/myNotifyLog/unReadCountList";

    /**
     * 首页-不同通道单独未读消息
     */

    public static final String HOME_UNREADCOUNT = "/p/myNotifyLog/unReadCount";

    /**
     * 我的未读消息数量
     */
    public static final String HOME_MYUNREADCOUNT = "/p/myNotifyLog/myUnReadCount";


    /**
     * Shares the "/search" prefix with HOME_SEARCHPRODPAGE, and both are used with getUrl the same
     * way.
     */
    public static final String HOME_HOTSEARCH = "/search/hotSearch";

    //===================================订单============================
    /**
     * 订单 取消/发货提醒/确认收货/删除
     */

    public static final String CANCEL = "/p/myOrder/cancel";
    /**
     * This is the bare "/p/myOrder" prefix with no action segment after it, while CANCEL, CONFIRM
     * and REMIND each add their own segment to that prefix.
     */
    public static final String DELETE = "/p/myOrder";
    public static final String CONFIRM = "/p/myOrder/receipt";
    public static final String REMIND = "/p/myOrder/remind";
    /**
     * Shares the "/p/myNotifyLog" prefix with the unread-count paths listed earlier
     * (HOME_UNREADCOUNTLIST, HOME_UNREADCOUNT, HOME_MYUNREADCOUNT).
     */
    public static final String READ_NOTIFY = "/p/myNotifyLog/readNotify";

    /**
     * 物流接口
     */
    public static final String DELIVERY = "/p/myDelivery/orderInfo";


    /**
     * 售后详情
     */
    public static final String ORDER_ORDERREFUND = "/p/orderRefund/info";

    /**
     * Part of the "/p/orderRefund" group, along with info, cancel, uapply, apply and
     * submitExpress.
     */
    public static final String ORDER_ORDERREFUND_LIST = "/p/orderRefund/list";

    /**
     * 订单 取消售后
     */
    public static final String ORDER_ORDERREFUND_CANCEL = "/p/orderRefund/cancel";

    /**
     * "uapply" and the "apply" in ORDER_ORDERREFUND_APPLY are different paths, so the two
     * constants can't be swapped for each other.
     */
    public static final String ORDER_ORDERREFUND_UAPPLY = "/p/orderRefund/uapply";

    /**
     * 售后服务
     */
    public static final String ORDER_SUBMITEXPRESS = "/p/orderRefund/submitExpress";
    /**
     * The path is "/p/orderRefund/apply" and sits in the refund group, even though it is placed
     * next to ORDER_SUBMITEXPRESS.
     */
    public static final String ORDER_ORDERREFUND_APPLY = "/p/orderRefund/apply";

    /**
     * Uses the "/p/delivery" prefix, which is different from the "/p/myDelivery" prefix used by
     * DELIVERY above.
     */
    public static final String ORDER_DELIVERY_LIST = "/p/delivery/list";

    /**
     * Lives under "/p/prodComm". The product comment page and statistics paths
     * (HOME_PRODCOMMPAGEBYPROD, HOME_PRODCOMMDATA) lie under "/prod" instead.
     */
    public static final String ORDER_PRODCOMM = "/p/prodComm";

    /*首页*/

    /**
     * 首页-点赞或取消点赞
     */

    public static final String HOME_ADDORCANCEL = "/p/user/giveLike/addOrCancel";

    /**
     * Lives under "/p/videoComm", while the list of video comments
     * (HOME_PRODVIDEOCOMMPAGEBYVIDEOID) is read from "/prod/video".
     */
    public static final String HOME_ADDCOMM = "/p/videoComm/addComm";


    /**
     * 视频评论列表
     */
    public static final String HOME_PRODVIDEOCOMMPAGEBYVIDEOID = "/prod/video/prodVideoCommPageByVideoId";

    /**
     * 首页-获取视频详情
     */

    public static final String HOME_VIDEOINFO = "/prod/video/videoInfo";


    /**
     * 首页-视频点赞数量
     */

    public static final String HOME_VIDEOGIVECOUNT = "/prod/video/videoGiveCount";

    /**
     * 首页-生产
     * 推荐接口
     */

    public static final String HOME_VIDEO = "/prod/video/videoRecommendList";


    //=================================我的===========================================
    /**
     * 获取消息列表
     */
    public static final String MESSAGE_LIST = "api/v1/61bda68c4e7bc";

    /**
     * Carries exactly the same path as ORDER_GETORDERPAYINFOBYORDERNUMBER, so either name gives
     * the same URL.
     */
    public static final String GET_ORDER_PAY = "/p/order/getOrderPayInfoByOrderNumber";
    /**
     * 我的粉丝数量
     */

    public static final String FANCES_NUM = "/p/userFans/getFansNum";

    /**
     * 所有粉丝信息/p/userFans/getUserFansPage
     * 一级粉丝/p/userFans/getUserTeamsPage
     */

    public static final String FIRST_FANCES = "/p/userFans/getUserTeamsPage";

    /**
     * The counterpart of FIRST_FANCES. The javadoc above FIRST_FANCES names both paths, and this
     * one is the "getUserFansPage" path.
     */
    public static final String ALL_FANCES = "/p/userFans/getUserFansPage";

    /**
     * 可提现资金/p/userFans/getUserFansBalance
     */

    public static final String FANSBALANCE = "/p/userFans/getUserFansBalance";

    /**
     * 收益明细
     */

    public static final String MONEY_LIST = "/p/userBalanceLog/log";

    /**
     * Part of the "/p/userThreeAccount" group, along with the binding, code check and account info
     * paths in the next block.
     */
    public static final String GET_BIND_ACCOUNT_STATUS = "/p/userThreeAccount/getThreeAccountStatus";

    //===============================收益提现==============================================
    /**
     * 发送绑定提现账号验证码
     */
    public static final String BIND_THREE_ACCOUNT_CODE = "/sms/sendBindingThreeAccountCode";


    /**
     * 绑定提现账号
     */
    public static final String BIND_WITHDRAW_ACCOUNT = "/p/userThreeAccount/bindingThreeAccount";

    /**
     * 绑定提现账号验证码校验
     */
    public static final String BIND_VERIFY_CODE = "/p/userThreeAccount/checkThreeAccountSms";
    /**
     * 获取绑定账号信息
     */
    public static final String GET_BIND_ACCOUNT = "/p/userThreeAccount/getThreeAccountInfo";



    /*
    提现
     */

    /**
     * 提现规则
     */

    public static final String WITHDRAW_RULE = "/serviceInfo/withdraw";

    /**
     * 申请提现
     */

    public static final String APPLY_WITHDRAW = "/p/withdraw/apply";


    /**
     * 用户资金
     */

    public static final String INCOME_BANLANCE = "/p/userBalance/getBalanceInfo";

    /**
     * 收支明细
     */

    public static final String INCOME_LIST = "/p/userFans/withdrawApplyLogPage";

    /**
     * 提现收支明细
     */

    public static final String WITHDRAW_LIST = "/p/withdraw/withdrawApplyLogPage";

    /**
     * Written in the "api/v1/…" shape without a leading slash, unlike the slash-led paths around
     * it.
     */
    public static final String GET_MONEY = "api/v1/61a491aa48965";
    //==============================收藏=======================================
    /**
     * 获取收藏列表
     */

    public static final String FAVORITE_LIST = "/p/user/collection/prods";
    /**
     * 取消收藏
     */

    public static final String FAVORITE_DELETE = "/p/user/collection/batachCancel";

    /**
     * 收藏
     */
    public static final String FAVORITE = "/p/shopCart/changeItemToCollection";


    //===============================足迹================================
    public static final String FOOTER = "/p/prodBrowse/prodBrowsePage";
    /**
     * The batch counterpart of FOOTER, and both share the "/p/prodBrowse" prefix.
     */
    public static final String FOOTER_DELETE = "/p/prodBrowse/batachDel";

    //===================================支付密码========================
    public static final String CHECK_PAYPWD = "v1/5f64a4d364b44";
    /**
     * Starts with "v1/" and has neither "api/" nor a leading slash, which is a third shape,
     * different from both "/…" and "api/v1/…".
     */
    public static final String MODIFY_PAYPWD = "v1/5f69dfd20a8c5";
    public static final String SETTING_PAYPWD = "v1/5f69e0271835d";
    //==============================常见问题=======================================
    /**
     * 获取问题列表
     */
    public static final String PROBLEMLIST = "/api/problem/list";

    /**
     * 获取问题详情
     */
    public static final String PROBLEMDETAILS = "/api/problem/getProblemDetails";

    //==============================意见反馈=======================================
    /**
     * 反馈列表
     */
    public static final String SUGGESTIONS_LIST = "/p/center/feedbackList";

    /**
     * 提交反馈
     */
    public static final String SUGGESTIONS_SUBMIT = "/p/center/addFeedback";

    //==============================服务协议=======================================
    public static String AGREE_USER = "https://agreement-site.example/index/index/note";//用户协议
    /**
     * AGREE_USER and AGREE_PRIVATE here are complete addresses, and their values differ from the
     * same-named fields in Constants. Callers get the page of whichever class they name, and since
     * the fields are non-final they can also be reassigned at run time.
     */
    public static String AGREE_PRIVATE = "https://agreement-site.example/index/index/note2";//隐私政策
    //==============================关于我们=======================================
    public static final String CONNECT_US = "api/v1/61bbeb9205b2d";
    //==============================账号绑定=======================================


    /**
     * 微信三方登录接口
     */
    public static final String THIRD_LOGIN = "api/v1/619cb3da44064";
    /**
     * 登录页获取验证码接口
     */
    public static final String VERIFY_CODE = "api/v1/619cbadc6e2b6";
    /**
     * 绑定手机号接口
     */
    public static final String MODIFY_PHONE = "api/v1/619cbb8db94a6";

    //=============================订单消息列表============================


    /**
     * 获取订单消息列表
     */
    public static final String ORDER_MESSAGE_LIST = "api/v1/61b95d68a1fb4";

    /**
     * Paired with ORDER_MESSAGE_LIST in the order message block, and both use the "api/v1/…"
     * shape.
     */
    public static final String MESSAGE_ORDER = "api/v1/61b95e4835350";

    //==============================发现  ====================================

    /**
     * 获取动态列表   发现文章列表
     */
    public static final String ARITICAL_LIST = "api/v1/61b70c3976147";

    /**
     * 文章详情
     */
    public static final String ARITICAL_DETAIL = "api/v1/61b7117290c23";

    //===============================登录 =====================================

    /**
     * 微信登录授权接口
     */
    public static final String LOGIN_AUTH = "api/v1/619cb8e8af9d9";

    /**
     * 首页关注->关注功能
     */
    public static final String FOLLOW = "api/v1/61d566f76a8c4";

    //============================== 权力中心 ==================================
    /**
     * 服务人员详情接口
     */
    public static final String SERVICE_PEOPLE_DETAIL = "api/v1/61af19ccae166";

    /**
     * 加入权益中心帮助文档接口
     */
    public static final String JOIN_HELP = "api/v1/61a079ee6c423";

    /**
     * 加入权益中心申请
     */
    public static final String JOIN_HELP_APPLY = "api/v1/61a079e6d955a";

    /**
     * 加入权益中心申请记录
     */
    public static final String JOIN_HELP_APPLY_RECORD = "api/v1/61a0ad1027af2";

    /**
     * 加入权益中心申请详情
     */
    public static final String JOIN_HELP_APPLY_DETAIL = "api/v1/61bafa7aa29b6";

    //============================= 问题反馈 ========================

    /**
     * 投诉举报
     */
    public static final String REPORT_LIST = "api/v1/61d567361ebbe";


    /**
     * 问题上传分类
     */
    public static final String HELP_TYPE = "api/v1/61a5c045155be";

    /**
     * 投诉评论
     */
    public static final String GO_REPORT = "api/v1/61d567e0e16df";


    //=====================================   ===================
    /**
     * 获取栏目分类
     */
    public static final String GET_COLOMN = "api/v1/619cb601d1cb7";


    /**
     * 获取直播一级列表
     */
    public static final String LIVE_CLASSIFICATION = "api/v2/619f50ae8542f";

    /**
     * 获取直播列表市串
     */
    public static final String LIVE_SHOW_LIST = "api/v2/619f53990f3c1";

    /**
     * 获取主播人员
     */
    public static final String GET_LIVE_PERSON = "api/v2/61c2cddbaa508";


    /**
     * 开始直播
     */
    public static final String OPEN_LIVE = "api/v2/619f4cfc2a429";

    /**
     * 分享直播
     */
    public static final String SHARE_LIVE = "api/v2/619f4eb678e4b";

    /**
     * 进入直播间
     */
    public static final String GO_LIVE_ROOM = "api/v2/619f4d992fcf8";

    /**
     * 结束直播
     */
    public static final String CLOSE_LIVE = "api/v2/619f4f36f1ae3";

    //==============================会员中心=============================

    /**
     * 取消账号
     */
    public static final String CANCEL_ACCOUNT = "/p/user/deleteUser";

    /**
     * 注销账号
     */
    public static final String CANCEL_ACCOUNT_DETAIL = "/p/user/deleteUserInfo";

    /**
     * 提交注销
     */
    public static final String SUBMIT_CANCEL = "api/v1/61a86a367fedb";


    /**
     * 获取注销原因
     */
    public static final String GET_CANCEL_REASONS = "api/v1/61a86a4f242d3";


    /**
     * 获取注销状态
     */
    public static final String GET_CANCEL_STATUS = "api/v1/61bda15cce4ed";

    /**
     * 注销风险告知
     */
    public static final String CANCEL_RISK = "api/v1/61a86a644b8d7";


    /**********************************************  以上是新平台接口 *********************************************** */


        /*分页页数*/

    public static final int PAGE_SIZE = 10;

    //公共参数

    public static final String VIDEO_LIST = "";
    public static final String VIDEO_DELETE = "";
    public static final String VIDEO_COLLECT = "";
    public static final String VIDEO_TOP = "";

    public static final String VIDEO_STAR_LIST = "";
    public static final String VIDEO_COLLECT_LIST = "";
    public static final String VIDEO_DETAIL = "";
    public static final String VIDEO_COMMENT_LIST = "";
    public static final String VIDEO_ZAN = "";
    public static final String VIDEO_DELETE_COMMENT = "";
    public static final String VIDEO_CLEAR_COMMENT = "";
    //上传评论
    public static final String VIDEO_UPLOAD_COMMENT = "";
    //上传视频
    public static final String VIDEO_UPLOAD_MODIFY = "";
    //设置评论
    public static final String VIDEO_SET_COMMENT = "";


    public static final String VIDEO_MY_FOLLOW_LIST = "";
    /**
     * 视频背景音乐
     */
    public static final String VIDEO_MUSIC = "";//视频音乐

    /**
     * 视频浏览记录
     */

    public static final String VIDEO_HISTORY = "";

    /**
     * 视频浏览记录删除
     */
    public static final String VIDEO_SCAN_DELETE = "";


    /**
     * 充值
     */
    public static final String RECHARGE = "api/v1/5d784b976769e";


    /**
     * 绑定微信账号
     */

    public static final String BINDWECHATACCOUNT = "api/v1/5d7757d28d076";

    /**
     * 发送绑定验证码
     */
    public static final String SENDBINDSMS = "/p/user/sendBindSms";

    /**
     * 登录或注册-发送验证码
     */
    public static final String GET_CODE = "api/v1/5b5bdc44796e8";

    /**
     * 登录或注册接口
     */
    public static final String LOGIN_CODE = "api/v1/5c78dca45ebc1";


    /**
     * 校验验证码接口
     */
    public static final String CHECKBINDSMS = "/p/user/checkBindSms";


    //APP更新接口 注册接口

    public static final String DOWNLOAD = "/regist/download";


    /**
     * The base that createPhotoUrl puts in front of relative paths, and it ends in "/" so that
     * "a.jpg" joins as PHOTO_URL + "a.jpg". It is a public non-final static, so assigning it
     * changes every later call. It is separate from Constants.PHOTO_URL, which has its own value.
     */
    public static String PHOTO_URL = "http://image-bucket.example/";//图片链接 原本


}
