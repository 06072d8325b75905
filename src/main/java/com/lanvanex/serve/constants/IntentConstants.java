/*
 * Groups shared constants for screen hand-offs: IntentCode holds int request codes, IntentKey
 * holds string keys for extras and Bundle entries, and Environment holds one environment name.
 * Both ends of a hand-off must use the same constant, since a result is matched by its int code
 * and an extra is read back only by the exact, case-sensitive key string. All members are
 * compile-time constants, so callers inline their values and a change reaches them only when those
 * callers are recompiled.
 */
package com.lanvanex.serve.constants;

public class IntentConstants {
    /**
     * 请求跳转Constants
     */
    public static class IntentCode {
        /**
         * 联系人 requestCode
         */
        public static final int CONTACTS1_REQUEST_CODE = 300;
    
        /**
         * Request codes run without gaps from 300 to 334, each used once, so a result handler can
         * tell every request apart; a new code should take 335 to stay unique. All of them fit in
         * the low 16 bits that AndroidX fragments allow for request codes.
         */
        public static final int CONTACTS2_REQUEST_CODE = 301;
        /**
         * 公司 requestCode
         */
        public static final int COMPANY1_REQUEST_CODE = 302;
        /**
         * 公司 requestCode
         */
        public static final int COMPANY2_REQUEST_CODE = 303;
        /**
         * 文件 requestCode
         */
        public static final int DOCUMENT_REQUEST_CODE = 304;
    
        /**
         * Sits between the document code 304 and the album code 306; numbers follow declaration
         * order, not a grouping by feature.
         */
        public static final int CAMERA_REQUEST_CODE = 305;
        /**
         * 相册 requestCode
         */
        public static final int ALBUM_REQUEST_CODE = 306;
        /**
         * 下拉刷新 requestCode
         */
        public static final int REFRESH_REQUEST_CODE = 307;
        /**
         * 实体页面请求 requestCode
         */
        public static final int ENTITY_REQUEST_CODE = 308;
        /**
         * 前面相机 requestCode
         */
        public static final int FRONT_VIEW_CAMERA_REQUEST_CODE = 309;
        /**
         * 后面相机 requestCode
         */
        public static final int REAR_VIEW_CAMERA_REQUEST_CODE = 310;
        /**
         * 左面相机 requestCode
         */
        public static final int LEFT_VIEW_CAMERA_REQUEST_CODE = 311;
        /**
         * 右面相机 requestCode
         */
        public static final int RIGHT_VIEW_CAMERA_REQUEST_CODE = 312;
    
        /**
         * Directional camera codes 309 to 313 are consecutive, but nothing here relates them by
         * arithmetic; each must be compared as its own constant.
         */
        public static final int VERTICAL_VIEW_CAMERA_REQUEST_CODE = 313;
    
        /**
         * The OFFLINE_ variant of this name is a different value, 329, so a handler matching 314
         * does not catch that flow.
         */
        public static final int OVERALL_PHOTO_GRAPHING_CAMERA_REQUEST_CODE = 314;
        /**
         * 表面锈蚀 requestCode
         */
        public static final int FAILURE_PHOTOS_CAMERA_REQUEST_CODE = 315;
        /**
         * 设备铭牌相机 requestCode
         */
        public static final int EQUIPMENT_NAMEPLATE_CAMERA_REQUEST_CODE = 316;
        /**
         * 再次联系 requestCode
         */
        public static final int CONTACTS3_REQUEST_CODE = 317;
        /**
         * 维修前施工相机 requestCode
         */
        public static final int CONSTRUCTION_BEFORE_CAMERA_REQUEST_CODE = 318;
        /**
         * 维修中施工相机 requestCode
         */
        public static final int CONSTRUCTION_IN_CAMERA_REQUEST_CODE = 319;
        /**
         * 维修后施工相机 requestCode
         */
        public static final int CONSTRUCTION_AFTER_CAMERA_REQUEST_CODE = 320;
        /**
         * 删除 requestCode
         */
        public static final int DELETE_REQUEST_CODE = 321;
        /**
         * 下载进度条 requestCode
         */
        public static final int DOWNLOAD_PROGRESS_CODE = 322;
        /**
         * J相机 requestCode
         */
        public static final int J_CAMERA_REQUEST_CODE = 323;
    
        /**
         * Pairs by name with KEY_PARTS_CAMERA_OFFLINE_REQUEST_CODE, 332; the two values must stay
         * distinct.
         */
        public static final int KEY_PARTS_CAMERA_REQUEST_CODE = 324;
    
        /**
         * 325 to 327 continue the single sequence; reusing any of them for another request would
         * route its result to the wrong handler.
         */
        public static final int UPDATE_REQUEST_CODE = 325;
    
        public static final int PREPARE_ITEM_REQUEST_CODE = 326;
    
        public static final int DEVICE_REQUEST_CODE = 327;
        /**
         * 维修过程（巡检IM） requestCode
         */
        public static final int INSPECTION_REQUEST_CODE = 328;
    
    
        /**
         * 工业锈蚀、腐蚀相机
         */
        public static final int OVERALL_PHOTO_GRAPHING_CAMERA_OFFLINE_REQUEST_CODE = 329;
    
        /**
         * Offline codes mirror earlier camera codes by name: 329 for 314, 330 for 315, 331 for 316
         * and 332 for 324.
         */
        public static final int FAILURE_PHOTOS_CAMERA_OFFLINE_REQUEST_CODE = 330;
    
        public static final int EQUIPMENT_NAMEPLATE_CAMERA_OFFLINE_REQUEST_CODE = 331;
    
        public static final int KEY_PARTS_CAMERA_OFFLINE_REQUEST_CODE = 332;
    
        /**
         * CAMERA_OFFLINE_REQUEST_CODE, 333, corresponds in name to CAMERA_REQUEST_CODE, 305.
         */
        public static final int CAMERA_OFFLINE_REQUEST_CODE = 333;
        /**
         * 扫描二维码 requestCode
         */
        public static final int QRCODE_REQUEST_CODE = 334;
    }
    
    /**
     * 请求跳转Constants
     */
    public static class IntentKey {
        /**
         * Key values are case-sensitive and mix styles, for example "EpCode" with a capital E,
         * camelCase "modelId" and snake_case "model_name", so a key should be taken from here
         * rather than retyped.
         */
        public static final String EP_CODE = "EpCode";
    
        public static final String START = "start";
    
        public static final String END = "end";
    
        public static final String CURRENT = "current";
    
        /**
         * Name and value differ: UPDATE stores under "isUpdate", so a reader using the raw string
         * "update" would find nothing.
         */
        public static final String UPDATE = "isUpdate";
    
        public static final String SEARCH = "search";
    
        public static final String PRJ_NAME = "prjName";
    
        public static final String LIST = "list";
    
        public static final String TITLE = "title";
    
        public static final String TIME = "time";
    
        public static final String PHONE = "phone";
    
        public static final String MAKER = "maker";
    
        public static final String PATH = "path";
    
        public static final String REMARK = "remark";
    
        public static final String POSITION = "position";
    
        public static final String FILE = "file";
    
        /**
         * Like UPDATE, BEFORE maps to an is-prefixed value, "isBefore".
         */
        public static final String BEFORE = "isBefore";
    
        public static final String BASE = "base";
    
        public static final String COMPANY = "company";
    
        public static final String INQUIRY = "inquiry";
    
        /**
         * The value "isOnlyPreview" again carries an is prefix that the name lacks.
         */
        public static final String ONLY_PREVIEW = "isOnlyPreview";
    
        /**
         * Snake_case value, while MODEL_ID just below uses camelCase "modelId"; the two are
         * separate keys.
         */
        public static final String MODEL_NAME = "model_name";
    
        public static final String MODEL_ID = "modelId";
        /**
         * 是否为加入计划 String key
         */

        public static final String IS_ADD_PLAN = "isAddPlan";
    
        public static final String IS_ADD_EXE = "isAddExe";

        public static final String PRJ_CODE = "prjCode";
    
        public static final String PRJ_CHECK_REC_ID = "prjCheckRecId";
    
        /**
         * TASKBILLID has no underscores while its value is camelCase "taskBillId".
         */
        public static final String TASKBILLID = "taskBillId";
    
        public static final String PRJ_TASK_ID = "prjTaskId";
    
        /**
         * PRJ_ID maps to "prjInfoId", not "prjId"; the value, not the name, is what receivers look
         * up.
         */
        public static final String PRJ_ID = "prjInfoId";
    
        public static final String PRJ_TEAM_LEADER = "prjTeamLeader";
    
        /**
         * The value "_id" has a leading underscore.
         */
        public static final String ID = "_id";
    
        /**
         * 设备类别 String key
         */
        public static final String EQ_TYPE = "eq_type";
    
        /**
         * 工单ID String key
         */
        public static final String WORK_ORDER_ID = "workOrderId";
    
        /**
         * TYPE ("type") and TYPE_CODE ("typeCode") are separate keys; a value put under one is not
         * visible under the other.
         */
        public static final String TYPE = "type";
    
        public static final String ITEM = "item";
        /**
         * 类型 code String key
         */
        public static final String TYPE_CODE = "typeCode";
        /**
         * 流程 String key
         */
        public static final String PROCESS = "process";
        /**
         * 名字 String key
         */
        public static final String NAME = "name";
        /**
         * 实体 String key
         */
        public static final String ENTITY = "entity";
        /**
         * 项目 String key
         */
        public static final String PROJECT = "project";
        /**
         * 型号 String key
         */
        public static final String EQ_NAME = "eq_name";
    
        /**
         * BOOL through JSON hold lowercase type words rather than field names; BOOL's value is
         * "boolean", not "bool".
         */
        public static final String BOOL = "boolean";
    
        public static final String INT = "int";
    
        public static final String ENUM = "enum";
    
        public static final String FLOAT = "float";
    
        public static final String JSON = "json";
    
        /**
         * Every key value in IntentKey is distinct, so no two constants write to the same extra.
         */
        public static final String IS_DATA_CULLING = "isDataCulling";
    
    }

    
    /**
     * 环境
     */
    public static class Environment {
        /**
         * 离线环境
         */
        public static final String OFFLINE = "Offline";
    }

}
