package core.app.base.config;

/**
 * App settings. The server address comes from the system property "app.base_api" and ends with "/".
 */
public class AppConfig {

    /**
     * 请求基础地址
     */
    public static final String BASE_API = System.getProperty("app.base_api", "http://127.0.0.1:8080/");

    /**
     * 调试日志开关 (system property "app.log_open")
     */
    public static final boolean LOG_OPEN = Boolean.parseBoolean(System.getProperty("app.log_open", "false"));
}
