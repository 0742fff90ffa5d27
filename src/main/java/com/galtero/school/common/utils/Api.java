/*
 * Holds the server base addresses and every endpoint URL the app calls, as static strings built by
 * appending a path to DOMAIN_URL. The three base addresses are read from system properties, with
 * built-in fallbacks, once when the class is initialized. Each endpoint is then concatenated in
 * the same static initializer, in declaration order, so it captures whatever DOMAIN_URL held at
 * that moment. Because the fields are not final they can be reassigned later, but assigning
 * DOMAIN_URL afterwards leaves every endpoint pointing at the old base. To switch servers, set the
 * property before anything first touches this class. The class also carries the numeric success
 * and re-login codes and a textual success marker used when checking responses.
 */
package com.galtero.school.common.utils;

/**
 * Suppresses every warning for the whole class, including those an IDE would raise for the many
 * mutable public static fields below.
 */
@SuppressWarnings("ALL")
public class Api {

    /*正式 (系统属性 school.domain.url / school.image.url / school.video.url 可改指其他服务器)
     */
   public static String DOMAIN_URL = System.getProperty("school.domain.url", "http://203.0.113.10:9100/");
    /**
     * Unlike DOMAIN_URL's fallback, this fallback has no trailing slash, so a relative image path
     * appended to it must bring its own leading slash, for example base plus "/img/a.png". None of
     * the endpoints below are built from this base; callers combine it with paths themselves.
     */
    public static String IMAGE_DOMAIN_URL = System.getProperty("school.image.url", "http://203.0.113.10:8084");
    /**
     * This fallback ends with a slash, so a file name can be appended directly. No endpoint in
     * this class is derived from it; it only matters to code that builds video addresses itself.
     */
    public static String RTMP_VIDEO_URL = System.getProperty("school.video.url", "http://203.0.113.20:18006/train/");

    /**
     * 接口调用成功
     */
    public static final int SUCCESS_CODE = 200;
    /**
     * Text marker of success kept alongside the numeric SUCCESS_CODE. Unlike the two int codes it
     * is not final, so any code can reassign it.
     */
    public static String SUCCESS_FLAG = "success";
    /**
     * 接口调用成功,用户信息验证失败，请重新登陆
     */
    public static final int EXIT_LOGIN_CODE = 501;

    /**
     * 版本检测
     */
    public static String CHECK_APP_VERSION = DOMAIN_URL + "app/checkAppVersion";

    /**
     * Endpoints carry no leading slash because the base is expected to end in one. A base "X/"
     * yields "X/upload/api/uploadFile", while a property value lacking the trailing slash yields
     * "Xupload/api/uploadFile". The same joining rule holds for every endpoint in this class.
     */
    public static String POST_UP_IMAGE = DOMAIN_URL + "upload/api/uploadFile";

    /**
     * Sibling of POST_UP_IMAGE under the same upload prefix; like every endpoint here, its value
     * is fixed at class initialization.
     */
    public static String POST_UP_IMAGES = DOMAIN_URL + "upload/api/uploads";



//获取数据字典
    public static String GET_DICT_LIST = DOMAIN_URL + "app/home/getDictList";
    //主页轮播图
    public static String MAIN_INDEX_BANNER = DOMAIN_URL + "app/home/getAppBannersList";
    //微课
    public static String GET_MICROCONTENT = DOMAIN_URL + "app/home/getMicroContentList";
    //微课详情
    public static String GET_MICROCONTENT_DETAIL = DOMAIN_URL + "app/home/getMicroContentBymcId";
    //电子绘本详情
    public static String GET_BOOK_INFO = DOMAIN_URL + "app/home/getTbinfoForBR";
    //电子绘本列表
    public static String GET_BOOK_LIST = DOMAIN_URL + "app/home/getTbinfoList";
    //作业列表
    public static String GET_HOMEWORK_LIST = DOMAIN_URL + "app/home/getHomeWorkList";
    //登陆
    public static String GET_LOGIN = DOMAIN_URL + "appLogin/Login";
    //退出登陆
    public static String LOGIN_OUT = DOMAIN_URL + "appLogin/LoginOut";
    //获取个人中心个人信息
    public static String GET_STUDENT_PERSONAL = DOMAIN_URL + "app/personal/getStudentById";
    //个人中心获取消费记录
    public static String GET_PERSONAL_COST = DOMAIN_URL + "app/personal/getXFJLByIdCard";
    //教育通分类
    public static String GET_EDU_TYPE = DOMAIN_URL + "app/edu/getNetworkTeachingFileListForStu";
    //教育通资源
    public static String GET_EDU_RESOURSE = DOMAIN_URL + "app/edu/getTeaResourceList";
    //班主任获取请假列表
    public static String GET_STUDENT_LEAVE_LIST = DOMAIN_URL + "app/home/getStudentLeaveList";
    //班主任处理家长请假
    public static String ADD_STUDENT_LEAVE_LIST = DOMAIN_URL + "app/home/insertStudentLeave";
    //常见问题列表
    public static String GET_FAQ_LIST = DOMAIN_URL + "app/personal/getHelpFeedbackList";
    //常见问题详情
    public static String GET_FAQ_DETAIL = DOMAIN_URL + "app/personal/getHelpFeedbackById";
    //搜索查询历史
    public static String GET_SEARCH_LIST = DOMAIN_URL + "app/edu/getSearchHistoryList";
    //获取班级通知
    public static String GET_MESSAGE_LIST = DOMAIN_URL + "app/message/getClassMessageByStuId";
    //删除单条搜索历史
    public static String DEL_SEARCH_BY_ID = DOMAIN_URL + "app/edu/deleteSearchHistory";
    //清空所有搜索历史
    public static String DEL_SEARCH_LIST = DOMAIN_URL + "app/edu/deleteSearchHistoryAll";
    //查询消息详情
    public static String GET_MESSAGE_DETAIL = DOMAIN_URL + "app/message/getClassMessageBycmId";
    //教师端获取课表
    public static String MY_COURSE = DOMAIN_URL + "app/home/getClassScheduleByCode";
    //班主任处理请假
    public static String UPDATE_LEAVE = DOMAIN_URL + "app/home/updateStudentLeave";
    //获取范围年级班级
    public static String GET_SCOPE_GRADE_CLASS = DOMAIN_URL + "app/classes/getClassList";
    //获取日程
    public static String SCHEDULE_LIST = DOMAIN_URL + "app/home/getSchedule";
    //获取班级家长列表
    public static String GET_CLASS_STU_LIST = DOMAIN_URL + "app/classes/getStudentList";
    //获取班级家长详情
    public static String GET_CLASS_STU_Detail = DOMAIN_URL + "app/classes/getStudent";
    //重置学生密码
    public static String RESET_STU_PWD = DOMAIN_URL + "app/classes/updateStuPwd";
    //我的角色获取列表
    public static String GET_MY_ROLE = DOMAIN_URL + "app/personal/getUserRoleAllList";
    //我的角色获取除自己所有的角色
    public static String CAN_ADD_MY_ROLE = DOMAIN_URL + "app/personal/getNOT2RoleList";
    //我的角色删除
    public static String DEL_MY_ROLE = DOMAIN_URL + "app/personal/deleteUser2Role";
    //我的角色添加
    public static String ADD_MY_ROLE = DOMAIN_URL + "app/personal/insertUser2Role";
    //获取教职工信息
    public static String GET_TEACHER_MAIL = DOMAIN_URL + "app/address/getTeacherList";
    //消息搜索办公室列表
    public static String GET_OFFICE_LIST = DOMAIN_URL + "app/message/getOfficeList";
    //通讯录获取教师详情
    public static String GET_TEACHER_INFO = DOMAIN_URL + "app/address/getTeacherAPI";
    //获取全部办公室
    public static String GET_OFFICE_ALL_LIST = DOMAIN_URL + "app/message/getOfficeAll";
    //获取全部角色
    public static String GET_ROLE_ALL_LIST = DOMAIN_URL + "app/message/getRoleAll";
    //添加教师通知
    public static String POST_INSERT_NOTICE_TEACHER = DOMAIN_URL + "app/message/insertAnnounce";
    //添加家长通知
    public static String POST_INSERT_NOTICE_STUDENT = DOMAIN_URL + "app/message/insertClassMessage";
    //添加日程
    public static String POST_INSERT_SCHEDULE = DOMAIN_URL + "app/home/insertSchedule";
    //获取我的日程表
    public static String GET_MY_SCHEDULE = DOMAIN_URL + "app/home/getSchedule";
    //添加作业
    public static String POST_INSERT_WORK = DOMAIN_URL + "app/home/insertHomeWork";
    //获取菜单栏
    public static String GET_MENUE_LIST = DOMAIN_URL + "app/home/getShortcutList";

    //教师通知
    public static String GET_TEACHER_MESSAGE_LIST = DOMAIN_URL + "app/message/getAnnounceList";
    //教师通知详情
    public static String GET_TEACHER_MESSAGE_DETAIL = DOMAIN_URL + "app/message/getAnnounceById";
    //拖拽图标的拖拽顺序
    public static String SORT_MENU_DIRECTION = DOMAIN_URL + "app/home/updateShortcutUser";
//添加申请、申报
    public static String ADD_APPLY_APPROVAL = DOMAIN_URL + "app/apply/insertApplyApproval";
//获取申请列表
    public static String GET_APPROVAL_LIST = DOMAIN_URL + "app/apply/getApprovalList";
//获取主环检查列表
    public static String GET_MA_INSPECTION = DOMAIN_URL + "app/home/getClassCheckList";
//获取添加页面信息
    public static String GET_MA_INSPECTION_USERID = DOMAIN_URL + "app/home/getClassInfoByuserId";
//添加保存主环检查
    public static String POST_MA_INSPECTION = DOMAIN_URL + "app/home/insertClassCheck";
//获取公共场馆列表
    public static String GET_VENUES_BOOK_LIST = DOMAIN_URL + "app/apply/getPublicVenuesList";
//申请加入教师状态筛选列表
    public static String GET_MY_WAIT_LIST = DOMAIN_URL + "app/apply/getApproverList";
//申请加入教师状态发出列表
    public static String GET_MY_SEND_LIST = DOMAIN_URL + "app/apply/getApplyApprovalList";
//申请加入教师状态抄送列表
    public static String GET_MY_GIVE_ME_LIST = DOMAIN_URL + "app/apply/getCopyToList";
//获取申请详情
    public static String GET_APPLY_DETAIL = DOMAIN_URL + "app/apply/getApplyApprovalById";
//签到是否在范围内
    public static String IS_IN_CLOCK_AREA = DOMAIN_URL + "app/attend/getAttendAreaRuleByuserId";
//签到时间查询
    public static String FIND_CLOCK_TIME = DOMAIN_URL + "app/attend/getAttendTeamTimeByuserId";
//教师签到
    public static String TEACHER_CLOCK = DOMAIN_URL + "app/attend/insertAttendRecord";
//按日期查询教师签到记录
    public static String Find_CLOCK_HISTORY = DOMAIN_URL + "app/attend/getAttendRecordByDay";
//待办事项获取
    public static String GET_BACKLOG = DOMAIN_URL + "app/home/getBacklog";
//班主任查看学生请假情况列表
    public static String GET_TEACHER_LOOK_STUDENT_LEAVE_LIST = DOMAIN_URL + "app/home/getStudentLeaveBytea";
//班主任查看学生请假情况详情
    public static String GET_TEACHER_LOOK_STUDENT_LEAVE_DETAIL = DOMAIN_URL + "app/home/getStudentLeaveById";
    //更新申请审批
    public static String UPDATE_APPLY = DOMAIN_URL + "app/apply/updateApplyApproval";
//任课班级获取
    public static String GET_CLASS_LIST = DOMAIN_URL + "app/apply/getClassListByteaId";
//添加上课记录
    public static String ADD_SUBJECT_BOOK = DOMAIN_URL + "app/apply/insertAttendLecture";
//获取上课列表
    public static String GET_ATTEND_CLASS_LIST = DOMAIN_URL + "app/apply/getAttendLectureList";
//获取上课详情
    public static String GET_ATTEND_CLASS_DETAIL = DOMAIN_URL + "app/apply/getAttendLectureById";
//上课记录查看
    public static String PUT_ATTEND_CLASS_KNOW = DOMAIN_URL + "app/apply/updateAttendLecture";
//班级家长删除
    public static String DEL_STUDENT = DOMAIN_URL + "app/classes/deleteStudent";
//签到记录按月统计获取
    public static String GET_MONTH_RECORD = DOMAIN_URL + "app/attend/getAttendRecordList";
//主页获取家长的role
    public static String GET_STUDENT_RELATIONSHIP = DOMAIN_URL + "app/home/getRelationBystuId";
//根据班级获取班主任
    public static String GET_STUDENT_TEACHER = DOMAIN_URL + "app/home/getDirectorByclassCode";
//更新头像
    public static String UPDATE_MY_HEAD_PHOTO = DOMAIN_URL + "app/personal/updatePhoto";
//修改密码
    public static String UPDATE_MY_PASSWORD = DOMAIN_URL + "appLogin/updatePassword";
//获取调查问卷列表
    public static String GET_QUSETION_LIST = DOMAIN_URL + "app/home/getQuestionnaireList";
//获取调查问卷详情
    public static String GET_QUSETION_DETAIL = DOMAIN_URL + "app/home/getQuestionProblemList";
//提交调查问卷答案
    public static String POST_QUSETION_ANSWER = DOMAIN_URL + "app/home/insertQuestionAnswer";
//老师简介页
    public static String TEACHER_INFO = DOMAIN_URL + "app/home/getTeacherIntroList";




}
