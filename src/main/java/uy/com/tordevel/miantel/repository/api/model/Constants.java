/*
 * Holds the app's fixed values: keys for intent extras, bundles and stored preferences, request
 * and result codes, HTTP header names and values, and URL templates for backend APIs and web
 * pages. Nearly every member is a static final field, grouped into nested classes by feature and
 * read directly by its qualified name. Many URL templates carry %s placeholders, which
 * String.format fills in the order they appear. A few static helpers build values from these
 * constants: a JSON header map, a Bearer authorization value, party and service identifiers joined
 * from colon-separated URN parts, and a membership check for product kinds. MATCHER builds regular
 * expressions from the billing, consumption and users URL constants, so those URL shapes and the
 * patterns must change together.
 */
package uy.com.tordevel.miantel.repository.api.model;

import android.text.TextUtils;
import android.util.ArrayMap;

import java.util.Arrays;

import uy.com.tordevel.miantel.utils.StringUtils;

/**
 * The class is final and has only static members and nested classes, so it is used only through
 * qualified names such as Constants.KEY.SERVICE.ALIAS. The annotation turns off constant-condition
 * inspection warnings for the whole class, including every nested class.
 */
@SuppressWarnings("ConstantConditions")
public final class Constants {

    /**
     * Plain status strings. String.equals is case-sensitive, so OK_VALUE matches only the exact
     * upper-case text OK, and ERROR matches only Error with a capital E.
     */
    public static final String OK_VALUE = "OK";
    public static final String ERROR = "Error";

    /**
     * Characters, symbols and delimiters
     */
    public static final String COMMA_SEPARATOR          = ",";
    /**
     * Joins URN segments. buildDocumentParty and the KIND helpers put it between the parts, so
     * tlk:srv plus this separator plus 123 gives tlk:srv:123.
     */
    public static final String URN_SEPARATOR            = ":";
    /**
     * A regular-expression character class that matches one whitespace character. Because it
     * matches a single character at a time, replacing every match with nothing turns "a b" into
     * "ab".
     */
    public static final String REGEX_IDENTIFY_SPACES_PATTERN = "[\\s]";
    /**
     * Typed as byte, so these flags can be stored in or compared with byte fields without a cast.
     */
    public static final byte VALUE_0_IN_BYTE            = 0;
    public static final byte VALUE_1_IN_BYTE            = 1;

    // HTTP constants
    public static final String HTTP_PREFIX                  = "http://";
    /**
     * Both prefixes include the double slash, so a startsWith check against either needs no extra
     * separator. The check is case-sensitive, so an upper-case scheme does not match.
     */
    public static final String HTTPS_PREFIX                 = "https://";

    /**
     * Same text as TUID.IDENTITY_PROVIDER, but the two are separate fields, so changing one leaves
     * the other as it was.
     */
    public static final String DEFAULT_ID_PROVIDER          = "TUID";

    /**
     * Date
     */
    public static final int FREE_AGREEMENT_DATE             = 9000;
    public static final int TIMER_REFRESH_TIME              = 3000;
    /**
     * Multiplier from seconds to milliseconds: 3 seconds times 1000 gives 3000.
     */
    public static final int VALUE_TO_CONVERT_TO_MILLISECONDS = 1000;

    /**
     * Barcode settings
     */
    public static final int BARCODE_HEIGHT_IMAGES                           = 180;
    public static final int BARCODE_IMAGEVIEW_CONTAINER_PADDING_TOP         = 0;
    public static final int BARCODE_IMAGEVIEW_CONTAINER_PADDING_RIGHT       = 0;
    public static final int BARCODE_IMAGEVIEW_CONTAINER_PADDING_LEFT        = 0;
    /**
     * Bottom is the only one of the four container padding sides that is not zero.
     */
    public static final int BARCODE_IMAGEVIEW_CONTAINER_PADDING_BOTTOM      = 40;

    /**
     *  App Flow keys
     */
    public final static class APP_FLOW {
        /**
         * Key name shared by the code that stores the value and the code that reads it back. Both
         * sides must use this constant, because lookup matches the exact string.
         */
        public static class KEY {
            public static final String UI_CLIENT            = "uiClient";
        }
    }

    public static final class RESULT_CODE {
        /**
         * Compared as an int. Keep it different from any other result code that the same receiver
         * checks, or the two results cannot be told apart.
         */
        public static final int REFRESH_TICKET_LIST = 101;
    }

    /**
     * URLs
     */
    public final static String LOCAL_WEB_URL                       = "https://booking.telco.example/SAE/agendarReserva/Paso1.xhtml?agenda=%s&recurso=COMERCIAL&solo_cuerpo=true";

    /**
     * ROUTER_CHANGE_REQUEST_URL is an alias of this same string, so both names always give
     * identical text.
     */
    public final static String URL_CHANGE_ROUTER                   = "https://apps.telco.example/registros/form/evento.jsf?nombre=ont";
    public final static String ROUTER_CHANGE_REQUEST_URL           = URL_CHANGE_ROUTER;
    public final static String TERMS_AND_CONDITIONS_WEB_URL        = "https://signup.idp.example/terminosContrato.html";

    /**
     * Plain addresses with no format placeholders, one for fixed services and one for mobile
     * services, passed on as they are.
     */
    public final static String SUSPENDED_SERVICES_FIXED_INFO_URL   = "https://www.telco.example/personas-y-hogares/novedades/regimen-activo-especial-para-servicios-de-telefonia-fija-datos";
    public final static String SUSPENDED_SERVICES_INFO_MOBILE_URL  = "https://www.telco.example/personas-y-hogares/novedades/regimen-activo-especial-para-servicios-de-telefonia-movil";

    /**
     * Payment-method onboarding. BASE_ADD_PAY_METHOD_URL takes the commerce id first and the
     * callback second. CALLBACK_PAY_METHOD_URL is a custom-scheme address that can fill the
     * callback slot.
     */
    public static final class RECHARGE {

        public static final class CODES {

            /**
             * The request code goes out when the add-method screen is opened, and the result code
             * is expected back. The values differ by one (201 and 200), so each must be checked
             * against the matching field and not swapped.
             */
            public static final int REQUEST_CODE_ADD_METHODS = 201;
            public static final int RESULT_CODE_UPDATE_METHODS = 200;

        }

        public final static String CALLBACK_PAY_METHOD_URL = "miantel://paymethods";
        /**
         * Two %s placeholders, filled in order. String.format(BASE_ADD_PAY_METHOD_URL, commerceId,
         * CALLBACK_PAY_METHOD_URL) puts the id after comercio= and the callback after callback=.
         * String.format adds no URL encoding of its own.
         */
        public final static String BASE_ADD_PAY_METHOD_URL = "https://wallet-onboarding.telco.example/onboarding?comercio=%s&callback=%s";
    }

    /**
     * Declared without static, so this is an inner class of Constants. Its fields are compile-time
     * String constants, which the compiler inlines into each class that reads them, so changing
     * one needs those readers recompiled.
     */
    public class MESSAGEGENERIC {
        public static final String RETRY = "retry";
        public static final String CLOSE = "close";
        public static final String TITLE = "title";
        public static final String ICON = "icon";
    }

    /**
     * arguments from bundle
     */
    public class BUNDLE_ARGS {
        /**
         * Argument keys. The code that writes an argument and the code that reads it must share
         * the same key, since lookup matches the exact string. VALIDATION_ENABLED uses snake_case,
         * while the others are single words.
         */
        public static final String MODE         = "mode";
        public static final String VALIDATION_ENABLED = "validation_enabled";
        public static final String FILE           = "file";
        public static final String SERVICE        = "service";
    }

    /**
     * Inner class holding default coordinates and a maps template that takes two %s, latitude then
     * longitude. String.format(URL_GOOGLE_MAP, LATITUDE, LONGITUDE) writes both doubles through
     * their Double.toString text, separated by a comma.
     */
    public class DEFAULT_LOCATION {

        public final static double LATITUDE         = -32.59685585;
        public final static double LONGITUDE        = -56.21627445;
        public final static String URL_GOOGLE_MAP   = "http://maps.google.com/maps?daddr=%s,%s";
    }

    public static class COMMON_HEADERS {

        /**
         * Returns a new map on every call with a single Content-Type entry: the charset variant
         * when withCharset is true, and plain application/json otherwise. Each caller gets its own
         * mutable map, so one caller can add keys such as Authorization without leaking them into
         * another request's headers.
         */
        public static ArrayMap<String, String> header(boolean withCharset) {

            ArrayMap<String, String> headerMap = new ArrayMap<>();
            headerMap.put(KEY.KEY_CONTENT_TYPE,
                    withCharset ? VALUES.CONTENT_TYPE_CHARSET : VALUES.CONTENT_TYPE);

            return headerMap;
        }

        /**
         * Header names sent as written. HTTP header names are case-insensitive on the wire, but
         * lookups in a Java map such as the ArrayMap from header() are exact.
         */
        public static class KEY {
            public final static String ACCEPT                 = "Accept";
            public final static String KEY_CONTENT_TYPE       = "Content-Type";
            public final static String KEY_AUTHORIZATION      = "Authorization";
            public final static String IDENTITY_PROVIDER      = "IdentityProvider";
            public final static String FREE_SEARCH            = "freeSearch";
            public static final String ESTIMATED_TIME         = "EstimatedCompletionDate";
            public static final String FIELDS = "fields";
        }

        public static class VALUES {
            public final static String CONTENT_TYPE_PDF       = "application/pdf";
            public final static String FORM_URL_ENCODED       = "application/x-www-form-urlencoded";
            public final static String CONTENT_TYPE           = "application/json";
            /**
             * Package-private, so code outside this package reaches these two values only through
             * header() and getBearerToken().
             */
            static final String CONTENT_TYPE_CHARSET  = "application/json; charset=utf-8";
            static final String BEARER                = "Bearer %s";

            /**
             * Formats the token into the Bearer template, so abc123 becomes "Bearer abc123".
             * String.format writes a null argument as the text null, so a null token gives "Bearer
             * null" rather than an exception.
             */
            public static String getBearerToken(final String token) {
                return String.format(BEARER, token);
            }
        }
    }

    public static class AUTH {

        /**
         * Keys for credentials and account extras. TOKEN_TYPE here and TOKEN_TYPES.TOKEN_TYPE hold
         * the same text, tokenType, so either constant reads the same entry.
         */
        public static class KEY {
            public final static String USER                   = "user";
            public final static String PASS                   = "password";

            public final static String TOKEN_TYPE             = "tokenType";

            public final static String IS_NEW_ACCOUNT         = "addNewAccount";
            public final static String CALLING_FROM_AUTHENTICATOR = "callingFromAuthenticator";

            /**
             * jti is the standard JWT claim that holds the token's unique identifier.
             */
            public final static String TOKEN_JWT_CLAIM        = "jti";

            public final static String ACCOUNT_TYPE           = "accountType";
            public final static String ACCOUNT_NAME           = "accountName";

        }

        public static class TOKEN_TYPES {

            /**
             * Labels that tell token kinds apart. The first four are distinct strings, and the
             * fifth repeats AUTH.KEY.TOKEN_TYPE.
             */
            public final static String ID_TOKEN               = "idToken";
            public final static String AUTH_TOKEN             = "authToken";
            public final static String REFRESH_TOKEN          = "refreshToken";
            public final static String JWT_TOKEN              = "jwtToken";
            public final static String TOKEN_TYPE             = "tokenType";
        }

    }

    public static class KEY {


        public static class SERVICE {
            /**
             * Keys for service-related extras. ALIAS is camelCase, MOBILE_PREPAID uses a hyphen,
             * and the rest are snake_case, so copy each key exactly rather than deriving it from
             * the field name.
             */
            public static final String PENDING_BILL_ENTITY          = "pending_bill_entity";
            public static final String BILL_ENTITY                  = "bill_entity";
            public static final String ALIAS                        = "serviceAlias";
            public static final String USAGE_CYCLE_DAY              = "usage_cycle_day";
            public static final String SERVICE_EXTERNAL_ID          = "service_external_id";
            public static final String RECURRING_CHARGE             = "recurring_charge";
            public static final String LANDLINE_INTERNET_SERVICE    = "landline_internet_service";
            public static final String MOBILE_SERVICE               = "mobile_service";
            public static final String MOBILE_PREPAID               = "mobile-prepaid";

            /**
             * State URNs compared as whole strings. All four share the mdm:prd:state: prefix, so a
             * prefix check alone cannot tell the states apart.
             */
            public static final String STATUS_ACTIVE                = "mdm:prd:state:active";
            public static final String STATUS_INACTIVE              = "mdm:prd:state:inactive";
            public static final String STATUS_INITIATED             = "mdm:prd:state:initiated";
            public static final String STATUS_SUSPENDED             = "mdm:prd:state:suspended";

            /**
             * A day count held as an int, so it compares directly with integer day differences.
             */
            public static final int MAX_ALLOWED_INACTIVE_DAY_DIFF   = 30;

        }
        public static class MOBILE_SERVICE {

            public static final String PHONE_NUMBER                         = "phoneNumber";
            public static final String DATA_AMOUNT_VALUE                    = "dataAmountValue";
            public static final String MIN_AMOUNT_VALUE                     = "minAmountValue";
            /**
             * The stored key text is throwput_type, spelled exactly as written, so readers must
             * use this constant and not retype the key.
             */
            public static final String MOBILE_THROWPUT_TYPE                 = "throwput_type";
            public static final String SHOW_VALIDATION_CODE_VIEW            = "showValidationCodeView";
            public static final String TOTAL_BALANCE_VALUE                  = "total_balance_value";

            /**
             * Three distinct tag strings, so a tag tells which kind of mobile request it belongs
             * to. They must also stay distinct from INTERNET_SERVICE.REQUEST_TAG.
             */
            public final static String REQUEST_TAG_UNLIMITED                = "requestUnlimited";
            public final static String REQUEST_TAG_PREPAID_WITH_LIMIT       = "requestPrepaidWithLimit";
            public final static String REQUEST_TAG_UNSPECIFIED              = "requestUnspecified";
        }

        public static class INTERNET_SERVICE {

            /**
             * Request tag for internet service requests; its text differs from all three mobile
             * tags.
             */
            public final static String REQUEST_TAG  = "requestInternet";
        }


        public static class BENEFITS {
            public static final String ITEM_SELECTED = "item_selected";
        }


        public static class CLAIMS {

            /**
             * Claim name for the offer id. The hyphenated form must match the source it is read
             * from exactly.
             */
            public final static String MDM_OFFER    = "mdm-product-offer-id";
        }

        /**
         * General keys
         */

        public static final String SERVICE_TYPE                 = "service_type";
        /**
         * Key names for screen extras. ADD_SERVICE_ACTIVITYNAME holds the text
         * addServiceActivityName.
         */
        public static final String ADD_SERVICE_ACTIVITYNAME     = "addServiceActivityName";
        public static final String PENDING_BILL_DETAIL_TITLE    = "pendingBillDetailTitle";

    }




    public final static class OTT {
        /**
         * Extra keys for subscription operations, all snake_case. SUBSCRIPTION_TYPE keeps a stray
         * space before its semicolon, which has no effect on its value.
         */
        public static final String OPERATION_TYPE = "operation_type";
        public static final String OFFER_URN = "offer_urn";
        public static final String TRANSACTION_ID = "transaction_id";
        public static final String SUBSCRIPTION_TYPE = "subscription_type" ;

    }

    /**
     * These markers are literal text, not format specifiers, so String.format leaves them
     * untouched. They have to be swapped in by plain text replacement, such as
     * String.replace(COMMERCE, id).
     */
    public final static class URL_PARAMS {
        public static final String COMMERCE = "@COMMERCE_ID";
        public final static String TRANSACTION = "@TX_ID";
    }

    public final static class MESSAGE_PARAMS {
        public static final String SUBSCRIBER_ID = "@SUBSCRIBER_ID";
        public static final String NAME = "@NAME";
        public static final String PRODUCT = "@PRODUCT";
        public static final String USER = "@USER";
        public static final String SUBJECT_ID = "@SUBJECT_ID";

    }

    public static final class Settings {
        public static final String CALLBACK_DELETE_ACCOUNT = "accountdelete";
        /**
         * Built by concatenation, so the callback is the scheme followed by
         * CALLBACK_DELETE_ACCOUNT and the two cannot drift apart. Being a constant expression, it
         * is still inlined at compile time.
         */
        public static final String CALLBACK_DELETE_ACCOUNT_URL = "mianteltest://"+CALLBACK_DELETE_ACCOUNT;

        /**
         * One %s placeholder after callback=, filled with String.format. The value is inserted
         * without encoding.
         */
        public static final String BASE_DELETE_ACCOUNT_URL =  "https://wallet-account.telco.example/gestion/baja-cuenta?callback=%s";
    }


    /**
     * KEY holds argument names and VALUE holds the matching default values, paired by field name:
     * KEY.STORE_WEB_URL with VALUE.STORE_WEB_URL, and KEY.ARG_REDIRECTS_IN_BROWSER with the
     * boolean true.
     */
    public final static class ONLINE_STORE {
        public final static class KEY {
            public static final String STORE_WEB_URL                    = "url";
            public static final String ARG_REDIRECTS_IN_BROWSER         = "openRedirectsInBrowser";
        }

        public final static class VALUE {
            public static final boolean ARG_REDIRECTS_IN_BROWSER = true;
            public static final String STORE_WEB_URL = "https://shop.telco.example/form/pages/slideDestacados.jsf";
        }

    }

    public final static class FORCE_LOGOUT_FIREBASE_DOMAINS {
        /**
         * Two exact, case-sensitive names, ForceLogout and UserProfile.
         */
        public final static String FORCE_LOGOUT = "ForceLogout";
        public static final String USER_PROFILE = "UserProfile";
    }

    public final static class CONDITIONS_FOR_FORCE_LOGOUT {

        /**
         * Two of the three messages contain %s for the token, so they equal a full message text
         * only after String.format puts that token in. ACCOUNT_RECOVERY_FAIL has no placeholder
         * and can be compared as it stands.
         */
        public static final String UNEXISTENT_TOKEN             = "No existe el refresh token %s";
        public static final String EXPIRED_REFRESH_TOKEN        = "El refresh token %s ha expirado";
        public static final String ACCOUNT_RECOVERY_FAIL        = "No se pudo recuperar la cuenta con login";
    }

    public final static  class DisneyAdditionalKeys{
        /**
         * Keys for the offer type, id and price, plus a product-change flag. Each is a distinct
         * label that only has to match between the code that writes it and the code that reads it.
         */
        public static final String OFFER_TYPE = "DisneyOfferTypeKey";
        public static final String OFFER_ID = "DisneyOfferIdKey";
        public static final String OFFER_PRICE = "DisneyOfferPriceKey";
        public static final String IS_PRODUCT_CHANGE = "IsProductChangeKey";
    }

    public final static  class DisneyInternalErrorCodes{
        /**
         * Error codes kept as strings, not ints, so they compare with equals against other
         * strings. 7000, 7001 and 7002 are the only values in this class.
         */
        public static final String DATA_REQUIRED =         "7001";
        public static final String CATCHED_EXCEPTION =     "7002";
        public static final String API_ERROR =             "7000";
    }

    public final static class NOTIFICATIONS {
        /**
         * Notification types
         */
        public static final int SPECIAL_NUMBERS_MODIFIED = 55;
    }

    public final static class LOADERS {

        /**
         * LOADER ID's
         */
        public static final int NOTIFICATIONS_LOADER = 0;

        public static final int LOCALS_LOADER = 6;
        public static final int LOCAL_ACTIVITIES_LOADER = 7;

    }

    public final static class PERMISSION_REQUEST {
        /**
         * Codes for runtime permission prompts. The permission result callback gets the same code
         * back, which is how location answers are told apart from contacts answers.
         */
        public static final int LOCATION = 1;
        public static final int READ_CONTACTS = 2;
    }

    /**
     * Activity request and result codes, grouped by feature: 2xx for services and login, 3xx and
     * 4xx for benefits, 7xx for update, 8xx for tickets and 9xx for migration and the web view.
     * 112 and 600 fall outside these groups. FragmentActivity accepts only request codes that fit
     * in the lower 16 bits, and all of these do.
     */
    public final static class REQUEST_CODES {

        /**
         * Request codes
         */
        public static final int ADD_LANDLINE_REQUESTCODE                = 201;
        /**
         * Codes for adding a landline, a mobile and an internet service, numbered 201 to 203 in
         * that order.
         */
        public static final int ADD_MOBILE_REQUESTCODE                  = 202;
        public static final int ADD_INTERNET_REQUESTCODE                = 203;
        public static final int RESERVE_MONEY_REQUESTCODE               = 112;
        /**
         * Login results
         */
        public static final int LOGIN_REQUEST_CODE                      = 211;
        public static final int ADD_SERVICE_REQUEST_CODE                = 212;
        public static final int CREATE_ACCOUNT_REQUEST_CODE             = 213;

        /**
         * General requests
         */
        public static final int LOGOUT_REQUEST                          = 215;
        public static final int REFRESH_TOKEN_REQUEST                   = 214;

        /**
         * Benefits requests
         */
        public static final int LOGIN_FROM_BENEFITS_REQUEST_CODE        = 301;
        public static final int ADD_SERVICES_FORM_BENEFITS_REQUEST_CODE = 302;
        /**
         * Result codes returned from the benefits flow: 401 for success, 402 for lose and 403 for
         * close. A receiver tells the outcomes apart by these numbers alone.
         */
        public static final int LOSE_GIFT_RESULT_CODE                   = 402;
        public static final int CLOSE_RAFFLE_RESULT_CODE                = 403;
        public static final int SUCCESS_GIFT_RESULT_CODE                = 401;

        /**
         * Tickets requests
         */
        public static final int POLL_SERVICE_REQUEST_CODE               = 800;
        /**
         * Ticket flow codes, 800 to 803. The coupon login code, 600, sits in this block but
         * outside the 8xx range.
         */
        public static final int LOGIN_FROM_TICKETS_REQUEST_CODE         = 801;
        public static final int ADD_NEW_TICKET_REQUEST_CODE             = 802;
        public static final int TICKET_DETAIL_REQUEST_CODE              = 803;
        public static final int LOGIN_FROM_COUPON_REQUEST_CODE          = 600;
        public static final int OTT_WEBVIEW_REQUEST_CODE                = 901;

        /**
         * Update request
         */
        public static final int UPDATE_REQUEST_CODE                     = 700;
        /**
         * The update request sends 700 and expects 701 back as its result code.
         */
        public static final int UPDATE_RESULT_CODE                      = 701;

        /**
         * Migration
         */
        public static final int MIGRATION                               = 900;


    }

    public final static class LOCAL_XML {
        /**
         * Attribute names read from local XML; each must match exactly, including the trailing
         * digit in openingHours1 and actividad1. VALUE_WEB_RESERVATION is an attribute value, not
         * an attribute name.
         */
        public static final String VALUE_WEB_RESERVATION = "RSVWEB";

        public static final String ATTR_CODE = "code";
        public static final String ATTR_SYSTEM = "system";
        public static final String ATTR_SYSTEM_CODE = "codeSystem";
        public static final String ATTR_NAME = "name";
        public static final String ATTR_LATITUDE = "lat";
        public static final String ATTR_LONGITUDE = "lng";
        public static final String ATTR_PHONE = "phone";
        public static final String ATTR_OPENING_HOURS = "openingHours1";
        public static final String ATTR_STREET_NAME = "streetName";
        public static final String ATTR_ACTIVITY_GROUP = "actividad1";
    }

    public final static class PREFERENCES {
        /**
         * Keys for stored preference values, in mixed naming styles. Each must be used through its
         * constant. If a string changes, values already stored under the old key can no longer be
         * found through it.
         */
        public static final String ONBOARDING_SEEN_DATE = "onboardingSeenDate";
        public static final String LOGIN_PROCESS                = "loginProcess";
        public static final String MY_SERVICES_TOUR_DONE = "myServicesTourDone";

        public static final String PREF_MY_ACCOUNT_OPTION = "my_account_option";

        public static final String REG_ID = "registration_id";

        /**
         * Notifications preferences
         */
        public static final String PREF_ENABLE_RECEIVE_NOTIFICATIONS = "enable_notifications";

        /**
         * Close session option
         */
        public static final String PREF_CLOSE_SESSION_OPTION = "close_session_option";
        /**
         * Key text sync_version, kept apart from the other preference keys only by its name.
         */
        public static final String PREF_SYNC_VERSION                    = "sync_version";

        public static final String LAST_CONSUMPTION_UPDATE = "lastConsumptionUpdate";
        public static final String LAST_BILLING_UPDATE = "lastBillingUpdate";
        public static final String LAST_KNOWN_LOCATION = "lastKnownLocation";

        /**
         * These key texts start with set_ although the field names do not. The stored key is the
         * string, not the field name.
         */
        public static final String SERVICES_MIGRATION_IN_PROGRESS = "set_services_migration_in_progress";
        public static final String SERVICES_MIGRATION_TIME = "set_services_migration_time";
        public static final String MIGRATION_STATUS = "migration_status";
        /**
         * The field is named for a service update date, but the key text is lastCallApiUserDate.
         */
        public static final String LAST_SERVICE_UPDATE_DATE         = "lastCallApiUserDate";

        /**
         * Keys for splash-screen values: a hyperlink and a background color.
         */
        public static final String SPLASH_HYPER_LINK = "splashHyperlink";
        public static final String SPLASH_BACKGROUND_COLOR = "splashBackgroundColor";
    }

    // Poll constats.
    public final static class POLL_API {

        /**
         * Ends with a slash, so an identifier appended by concatenation lands right after it as
         * the last path segment.
         */
        public static final String POLL_URL = "https://api.telco.example/encuesta/rest/shorturl/v1/obtenerUrlEncuesta/";

    }

    public static class MIGRATION_ERROR {
        /**
         * Fixed message texts, five in Spanish and one in English, with no format placeholders.
         */
        public static final String LUA_MIGRATED          = "Se desloguea al usuario porque ya estaba migrado a TuID";
        public static final String MIGRATION_TUID        = "Error en la migración a TuId";
        public static final String UNEXPECTED_ERROR      = "Unexpected error during authorization";
        public static final String GET_PROFILE           = "Error al obtener el perfil de usuario";
        public static final String GET_NEW_TOKEN         = "Error al obtener un nuevo token";
        public static final String REFRESH_TOKEN         = "Error al refrescar el token";
    }

    public static class TUID {
        /**
         * IDENTITY_PROVIDER repeats DEFAULT_ID_PROVIDER's text. STATUS and MESSAGE are plain field
         * names.
         */
        public static final String IDENTITY_PROVIDER = "TUID";
        public static final String STATUS            = "status";
        public static final String MESSAGE           = "message";
    }

    public static class MY_REQUESTS_DETAILS {
        public static final class KEY {
            /**
             * Keys for the request-details screen. SERVICE here has the same text as
             * BUNDLE_ARGS.SERVICE, so a lookup with either constant reads the same entry.
             */
            public static final String OPTION_KEY = "option_key";
            public static final String OPTION_NAME = "option_name";
            public static final String PHONE_NUMBER = "phone_number";
            public final static String SERVICE = "service";
            public final static String MY_REQUEST = "my_request";
        }
    }

    public static class SPECIAL_NUMBERS_API {
        /**
         * Package-private base with no trailing slash, so each template below starts its own path
         * with a slash.
         */
        static final String ENDPOINT                = "https://api.telco.example/product/v1";
        /**
         * A SimpleDateFormat pattern: year-month-day, a literal T,
         * hours:minutes:seconds.milliseconds, then a literal Z. Because Z is quoted, it is written
         * and parsed as a letter, not as a zone offset, so the formatter's own time zone decides
         * which time appears.
         */
        public static final String DATE_FORMAT      = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

        public static class NUMBER_TYPE {
            /**
             * Number kinds spelled as the API expects. FRIEND is all lower case, while the others
             * are camelCase.
             */
            public final static String FIXED_LINE         = "freeCallFixedLine";
            public final static String FRIEND             = "friend";
            public final static String MOBILE_FREE_CALLS  = "freeCallMobile";
            public final static String MOBILE_FREE_SMS    = "freeSms";
        }

        public static class TRANSACTION_STATUS {
            /**
             * Its IN_PROGRESS is INPROGRESS with no underscore, while OTT_ORDER_STATUS.IN_PROGRESS
             * has an underscore, so a status must be compared with the constant of its own group.
             */
            public final static String IN_PROGRESS  = "INPROGRESS";
            public final static String RESOLVED     = "RESOLVED";
            public final static String REJECTED     = "REJECTED";
            public final static String ERROR        = "ERROR";
        }

        public static class OTT_ORDER_STATUS {
            /**
             * Order states with an underscore in IN_PROGRESS. This is not interchangeable with the
             * transaction status of the same name.
             */
            public final static String COMPLETED    = "COMPLETED";
            public final static String IN_PROGRESS  = "IN_PROGRESS";
        }

        public static class KEY {
            /**
             * Field names in camelCase for the request id and the estimated completion date.
             */
            public final static String REQUEST_ID                   = "requestId";
            public final static String ESTIMATED_COMPLETION_DATE    = "estimatedCompletionDate";
        }

        public final static class LIST_SPECIAL_NUMBERS {
            /**
             * One %s for the identifier that goes between the base and /specialNumbers.
             */
            public static final String URL = ENDPOINT + "/%s/specialNumbers";
        }

        public final static class CHECK_UPDATE_REQUEST_STATUS {

            /**
             * Two %s placeholders: the same identifier as in LIST_SPECIAL_NUMBERS, then the update
             * request id. String.format(URL, id, requestId) ends with
             * /specialNumbers/updateRequests/ followed by requestId.
             */
            public static final String URL = ENDPOINT + "/%s/specialNumbers/updateRequests/%s";
        }

    }

    public static class INTERNET_MANAGE_API {

        public static class ACCESS_MODE_API {
            /**
             * The base ends with a slash and CONFIGURATION starts with one, so the identifier
             * filled into the templates below sits between them as its own path segment.
             */
            public final static String ENDPOINT        = "https://api.telco.example/psrConfigurationManagement/v3/";
            public final static String CONFIGURATION    = "/configurations";

            /**
             * Built from CONFIGURATION, so it reads /configurations/internetMode and follows any
             * change to that segment.
             */
            public final static String CONFIG_MODE     = CONFIGURATION + "/internetMode";

            public static class VALUES  {
                /**
                 * Configuration names. The same words are hard-coded in the SET_WIFI URL paths
                 * below, so renaming one here needs the matching URL changed as well.
                 */
                public final static String INTERNET_MODE            = "internetMode";
                public final static String SSID_WIFI_MODE_24GHz     = "wifiSsid";
                public final static String SSID_WIFI_MODE_5GHz      = "wifiSsid5GHz";
                public final static String PASSWORD_MODE_24GHz      = "wifiPassword";
                public final static String PASSWORD_MODE_5GHz       = "wifiPassword5GHz";
            }

            public static class KEY {
                public final static String INTERNET_CONFIG_TAG      = "internet_config_request";
            }

            public static class MODES {
                /**
                 * Mode names, router and bridge, compared as exact lower-case strings.
                 */
                public static final String ROUTER   = "router";
                public static final String BRIDGE   = "bridge";
            }

            /**
             * Each takes one %s between the versioned base and the configuration path.
             * String.format(SET_INTERNET_MODE_URL, id) gives the base, then id, then
             * /configurations/internetMode.
             */
            public static final String INTERNET_CONFIG_URL     = ENDPOINT + "%s" + CONFIGURATION;
            public static final String SET_INTERNET_MODE_URL   = ENDPOINT + "%s" + CONFIG_MODE;

            /**
             * Written with literal path text instead of CONFIGURATION and VALUES; each still takes
             * one %s for the identifier.
             */
            public static final String SET_WIFI_24Ghz_NAME_URL      = ENDPOINT + "%s/configurations/wifiSsid";
            public static final String SET_WIFI_24Ghz_PASSWORD_URL  = ENDPOINT + "%s/configurations/wifiPassword";
            public static final String SET_WIFI_5Ghz_NAME_URL       = ENDPOINT + "%s/configurations/wifiSsid5GHz";
            public static final String SET_WIFI_5Ghz_PASSWORD_URL   = ENDPOINT + "%s/configurations/wifiPassword5GHz";
        }

        public static class SET_PASSWORD_API {

            public static class KEY {
                /**
                 * Tag for the set-password request, distinct from INTERNET_CONFIG_TAG.
                 */
                public final static String SET_PASSWORD_REQUEST_TAG = "set_password_request";
            }
        }
    }

    public static class ROAMING_API {

        public static class KEY {
            /**
             * Response key names. LOCATION is capitalized, unlike the lower-case accepted and
             * rejected.
             */
            public final static String ACCEPTED                 = "accepted";
            public final static String REJECTED                 = "rejected";
            public final static String LOCATION                 = "Location";
        }
        /**
         * Private parts; only the three templates built from them leave this class. The base
         * repeats the text of ACCESS_MODE_API.ENDPOINT but is a separate field.
         */
        private final static String ENDPOINT_ROAMING            = "https://api.telco.example/psrConfigurationManagement/v3/";
        private final static String CONFIG_ROAMING              = "/configurations/roamingBlock";
        private final static String CONFIG_TRAVEL_INTERNET      = "/configurations/travelInternet";
        /**
         * The path is spelled suscriptions exactly as written, and SUBSCRIPTION_URL sends this
         * text unchanged.
         */
        private final static String CONFIG_SUBSCRIPTION         = "/configurations/suscriptions";

        /**
         * Each template takes one %s between the base, which ends with a slash, and a path that
         * starts with one. For example, String.format(SET_ROAMING_URL, id) gives the base, id,
         * then /configurations/roamingBlock.
         */
        public static final String SET_ROAMING_URL          = ENDPOINT_ROAMING + "%s" + CONFIG_ROAMING;
        public static final String TRAVEL_INTERNET_URL      = ENDPOINT_ROAMING + "%s" + CONFIG_TRAVEL_INTERNET;
        public static final String SUBSCRIPTION_URL         = ENDPOINT_ROAMING + "%s" + CONFIG_SUBSCRIPTION;

        /**
         * A Spanish user-facing message with no placeholders.
         */
        public static final String MSG_GET_DATA_ERROR       = "En este momento no podemos obtener los datos. Intentá nuevamente más tarde";
    }

    public static class CONSUMPTION_API {
        /**
         * ENDPOINT ends with a slash and most paths begin with one, so a bucket address takes the
         * shape ENDPOINT + id + BUCKETS_PATH, optionally followed by BUCKET_SPEC_ID_PARAM and a
         * value; MATCHER.rgxBuckets expects this shape. OPERATION_SPEC_PATH is the only path here
         * without a leading slash.
         */
        public static final String ENDPOINT             = "https://api.telco.example/consumptionManagement/v2/";
        public static final String SCHEDULED_OPERATIONS_PATH  = "/scheduledOperations/";
        public static final String OPERATIONS_PATH       = "/operations";
        public static final String BUCKETS_PATH          = "/buckets";
        public final static String BUCKET_SPEC_ID_PARAM  = "?bucketSpecificationId=";
        public static final String OPERATION_SPEC_PATH   = "operationSpecifications/";

        /**
         * Inner (non-static) class of bucket names; the fields are String constants, inlined where
         * they are read.
         */
        public class BUCKET {
            public final static String PLAN_INCLUDED_MONEY = "planIncluded-money";
            public final static String PLAN_INCLUDED_MONEY_CALLS = "planIncluded-money-calls";
            public final static String RECHARGE_MONEY = "recharge-money";
            public final static String AGE_FREE_CALLS = "age-free-calls";

            public class DIMENSION {

                /**
                 * Dimension names, matched as written; EVENTS has the text vaEvents.
                 */
                public final static String EVENTS = "vaEvents";
                public final static String MONEY = "money";
                public final static String DATA_TRAFFIC = "dataTraffic";
                public final static String CALLS = "calls";
                public final static String MESSAGE = "message";
            }
        }

        /**
         * OK_STATUS_CODE is the string 0, so a status is compared as text, not parsed as a number.
         */
        public class OPERATIONS {

            public final static String RESERVE_FOR_CALLS = "reserve-for-calls";
            public class CHARACTERISTICS {
                public final static String DIMENSION = "dimension";
                public final static String UNIT_OF_MEASURE = "unitOfMeasure";
                public final static String OPERATION_TYPE = "operationType";
            }
            public static final String OK_STATUS_CODE = "0";

            public class SCHEDULED {
                /**
                 * Single scheduled-operation name, usageCycleRecurrent.
                 */
                public final static String USAGE_CYCLE_RECURRENT = "usageCycleRecurrent";
            }
        }
    }

    public static class BENEFITS_API {
        /**
         * ENDPOINT is package-private, and the two public endpoints repeat its text instead of
         * building on it. COUPONS_ENDPOINT ends with /products/ and COUPONS_PATH starts with
         * /coupons, so the product part goes between them.
         */
        static final String ENDPOINT        = "https://api.telco.example/couponsManagement/v1/";
        public static final String BENEFITS_ENDPOINT    = "https://api.telco.example/couponsManagement/v1/benefits";
        public static final String COUPONS_ENDPOINT     = "https://api.telco.example/couponsManagement/v1/products/";
        public static final String COUPONS_PATH         = "/coupons";

        /**
         * Same text as COMMON_HEADERS.VALUES.FORM_URL_ENCODED, but a separate field.
         */
        public static final String NEW_COUPON_REQUEST_CONTENT_TYPE = "application/x-www-form-urlencoded";

        public static class Param {
            /**
             * PSRID already includes the equals sign, so PSRID + PREFIX_PSRID + 099 gives
             * psrId=acm:srv:099.
             */
            public static final String PREFIX_PSRID = "acm:srv:";
            public static final String PSRID = "psrId=";
        }

        public static class FormParam {
            /**
             * Form field names paired with FormParamValue: canal takes app and sms takes no.
             * BENEFIT_ID has no fixed value here.
             */
            public static final String CHANNEL = "canal";
            public static final String SMS = "sms";

            public static final String BENEFIT_ID = "benefitId";
        }

        public static class FormParamValue {
            public static final String CHANNEL_APP = "app";
            public static final String SMS_NO = "no";
        }

        public static class KEY {
            /**
             * Key for the service number, in camelCase.
             */
            public static final String SERVICE_NUMBER = "serviceNumber";
        }
    }

    public static class PREFERENCES_API {
        /**
         * Package-private base with no trailing slash; the product templates below begin their
         * paths with a slash.
         */
        static final String VERSION                         = "https://api.telco.example/preferencesManagement/v1";

        public static final String ACTION_BILLING_ISSUE     = "apidev:billing:issue";
        /**
         * A relative path that starts with a slash and has one %s, so it belongs after a base that
         * has no trailing slash.
         */
        public static final String METHOD_CONTACT_PREFERENCE_CONFIRMATION     = "/%s/confirmation";
        public static final String VALUE_STATUS_PENDING     = "confirmationPending";

        public static final String PARAMETER_PREFERENCE_ID  = "preference_id";

        public static final String PARAMETER_PSR_ID         = "psr_id";
        public static final String PARAMETER_ACCOUNT_ID     = "account_id";

        public static final String PARAMETER_MECHANISM      = "mechanism";
        public static final String VALUE_MEDIUM_EMAIL       = "apidev:cntmdm:email";

        /**
         * Prefixes and URN values used as given. PARAM_PARTY ends with a colon, so the identifier
         * goes right after it.
         */
        public static final String PARAM_PARTY              = "party:";
        public static final String PARAM_MEDIUM             = "apidev:cntmdm:voice";
        public static final String PARAM_ACTION_NO_CALL     = "apidev:mgr:nocall";

        /**
         * Query string for billing-issue preferences. The URN value goes in unencoded, colons
         * included.
         */
        public static final String GET_PREFERENCES_ACTION   = "?action=" + ACTION_BILLING_ISSUE;

        /**
         * Package-private root without a version segment, unlike VERSION, which adds /v1.
         */
        static final String BASE_URL                    = "https://api.telco.example/preferencesManagement";

        /**
         * One %s for the product. The no-call action and the confirmed status are fixed text in
         * the query.
         */
        public static final String METHOD_PRODUCTS_CHECK_NOCALL = VERSION + "/products/%s/contactPreferences?action=" + PREFERENCES_API.PARAM_ACTION_NO_CALL + "&status=confirmed";
        public static final String METHOD_PRODUCTS_PREFERENCES  = VERSION + "/products/%s/contactPreferences";
        /**
         * Two %s: the product, then the preference identifier as the last path segment.
         */
        public static final String METHOD_PRODUCTS_DISABLE_NOCALL  = VERSION + "/products/%s/contactPreferences/%s";
    }

    public static class BILLING_API {
        // Billing constants

        public static final String PENDING_BILLS_URL      = "https://api.telco.example/billing/v3/customerBills/services/%s?billState=sent";
        /**
         * Two %s: the service identifier, then the value given to billDateFrom.
         */
        public static final String BILL_HISTORY_URL       = "https://api.telco.example/billing/v3/customerBills/services/%s?billDateFrom=%s";
        /**
         * Two %s: the service identifier, then the identifier that follows billDetail.
         */
        public static final String PDF_BILL_URL           = "https://api.telco.example/billing/v3/customerBills/services/%s/billDetail/%s";

        /**
         * Display symbols and the ISO 4217 code for Uruguayan pesos.
         */
        public static final String CURRENCY_PESOS_SYMBOL  = "$";
        public static final String CURRENCY_DOLAR_SYMBOL  = "U$S";
        public static final String UY_ISO_CURRENCY_CODE   = "UYU";

        static final String BASE_BILLING                  = "https://api.telco.example/billing";
        static final String BILLING_ENDPOINT_VERSION      = BASE_BILLING + "/v3";
        /**
         * Package-private template with one %s. MATCHER.rgxBilling fills it with a capture group,
         * so the public billing URLs above, which share this path, match that pattern.
         */
        static final String CUSTOMER_BILLS                = BILLING_ENDPOINT_VERSION + "/customerBills/services/%s";

        /**
         * A retry count, and a wait in seconds held as a long.
         */
        public static final int PDF_MAX_ATTEMPTS          = 2;
        public static final long PDF_MAX_SECONDS_WAIT     = 8;
    }

    public static class CONFIG_API {
        public static final String MIANTEL_APP_ID           = "miantel_android";
        public static final String CONFIGURATION_KEY        = "<CONFIGURATION_KEY>";
        /**
         * A relative path with one %s for auth. The refresh variant appends &refresh_date=%s, so
         * it takes auth first and the refresh date second.
         */
        public static final String CONFIG_FRONT_END_URL             = "/frontend_config_all/miantel_android?auth=%s";
        public static final String CONFIG_FRONT_END_WITH_REFRESH_URL = CONFIG_FRONT_END_URL + "&refresh_date=%s";

        public static class PARAMS {
            /**
             * Parameter names, plus METHOD_VALUE, which repeats the path word frontend_config_all
             * used in CONFIG_FRONT_END_URL.
             */
            public static final String FRONTEND_ID = "FRONTEND_ID";
            public static final String METHOD_KEY = "METHOD";
            public static final String METHOD_VALUE = "frontend_config_all";
            public static final String REFRESH_DATE = "refresh_date";
        }
    }

    public static class EYWA_API {
        public static final class QUERY_PARAMS {
            /**
             * The query parameter named codigo carries the transaction id.
             */
            public static final String TRANSACTION_ID = "codigo";
        }

        public static final class KEY {
            /**
             * Metadata key names in kebab-case, plus ADDITIONAL_TRX_ID in snake_case.
             */
            public static final String METADATA_APP_VERSION    = "app-version";
            public static final String METADATA_OS             = "so-nombre";
            public static final String METADATA_DEVICE         = "nombre-dispositivo";
            public static final String METADATA_OS_VERSION     = "so-version";

            public static final String ADDITIONAL_TRX_ID       = "additional_trx_id";
        }

        public static final class PARAMS {
            /**
             * Operating-system name values, capitalized as written.
             */
            public static final String OS_NAME_ANDROID         = "Android";
            public static final String OS_NAME_HARMONY         = "Harmony";
        }
    }

    public static class LUA_API {
        /**
         * All of these addresses share the text of AUTHENTICATE_USER_BASE_URL, but each spells it
         * out instead of building on it, so a change of host must be made in every one.
         */
        public static final String AUTHENTICATE_USER_URL = "https://login.idp.example/oidc/token";
        public static final String VALIDATE_TOKEN_URL = "https://login.idp.example/oidc/validation";
        public static final String USER_PROFILE_URL = "https://login.idp.example/oidc/profile";
        public static final String LOGOUT_URL = "https://login.idp.example/oidc/logout";
        public static final String AUTHENTICATE_USER_BASE_URL = "https://login.idp.example";
        /**
         * Two %s: a target base, to which /misDatos is appended, then the JWT.
         */
        public static final String AUTHENTICATE_USER_ON_TARGET_ACCOUNT_URL = "https://login.idp.example/login?TARGET=%s/misDatos&jwt=%s";
        /**
         * One %s for userparam; target and renew are fixed. The embedded target text equals
         * PASS_CONFIRMATION_CALLBACK, so changing one requires changing the other.
         */
        public static final String PASS_CONFIRMATION_URL = "https://login.idp.example/login?userparam=%s&target=uy.com.tordevel.hg.miantel://RenewLoginRedirect&renew=true";
        public static final String PASS_CONFIRMATION_CALLBACK = "uy.com.tordevel.hg.miantel://RenewLoginRedirect";

        public static final class PARAMS {
            /**
             * Request parameter names. access_token, grant_type, username, password and client_id
             * are standard OAuth 2.0 names, and jwt_encode is not.
             */
            public static final String ACCESS_TOKEN = "access_token";
            public static final String JWT_ENCODE = "jwt_encode";
            public static final String GRANT_TYPE = "grant_type";
            public static final String USERNAME = "username";
            public static final String PASSWORD = "password";
            public static final String CLIENT_ID = "client_id";
        }

        public static final class KEY {
            /**
             * Two snake_case names, refresh_token and client_secret.
             */
            public static final String REFRESH_TOKEN = "refresh_token";
            public static final String CLIENT_SECRET = "client_secret";
        }

        public static final class CREATE_ACCOUNT {

            public static final class RETURN_CODES {
                /**
                 * Zero means success. Errors are grouped by tens: 20s for name and surname, 30s
                 * for user and password (34 is a duplicate user), and 40s for mail and telephone.
                 */
                public static final int SUCCESS                         =  0;

                public static final int ERROR_NAME_REQUIRED             = 20;
                public static final int ERROR_NAME_INVALID              = 21;
                public static final int ERROR_SURNAME_REQUIRED          = 22;
                public static final int ERROR_SURNAME_INVALID           = 23;
                public static final int ERROR_USER_REQUIRED             = 30;
                public static final int ERROR_USER_INVALID              = 31;
                public static final int ERROR_PASSWORD_REQUIRED         = 32;
                public static final int ERROR_PASSWORD_INVALID          = 33;
                public static final int ERROR_USER_DUPLICATE            = 34;
                public static final int ERROR_MAIL_INVALID              = 40;
                public static final int ERROR_TELEPHONE_NUMBER_INVALID  = 41;
            }
        }

    }

    public static class TICKETS_API {

        /**
         * Package-private base without a trailing slash; the nested URL templates begin their
         * paths with a slash.
         */
        static final String ENDPOINT                    = "https://api.telco.example/ticketManagement/v1";

        /**
         * Each takes a base and an identifier, so String.format(URL_ADD_NOTES, base, id) gives
         * base/id/note.
         */
        public static final String URL_ADD_NOTES        = "%s/%s/note";
        public static final String URL_TICKET_NOTES     = "%s/%s/records/notes";
        /**
         * Three %s: base, parameter name, value. Formatting with a base, PARAM.PSR_ID and 123
         * gives base?psrId=123, with no encoding added.
         */
        public static final String FINAL_URL            = "%s?%s=%s";

        public final static class PARAM {
            public final static String PSR_ID               = "psrId";
        }

        public static class KEY {
            /**
             * CODE_KEY is lower-case code, while the other three keys are upper case.
             */
            public final static String CODE_KEY             = "code";
            public final static String TICKET               = "TICKET";
            public final static String SERVICE_LIST         = "SERVICE_LIST";
            public final static String COMMENT              = "COMMENT";
        }

        public static class VALUES {
            /**
             * Status texts compared as written. COMPLETED holds CLOSED, IN_PROGRESS has no
             * underscore, and CANCELED is the mixed-case Cancelled, so case-sensitive comparisons
             * must use these exact values.
             */
            public final static String IN_PROGRESS          = "INPROGRESS";
            public final static String IN_PROGRESS_DERIVED  = "INPROGRESSDERIVED";
            public final static String COMPLETED            = "CLOSED";
            public final static String TICKET_ID            = "ticket_id";

            /**
             * Index of the first element, 0.
             */
            public final static int FIRST_POSITION_INDEX    = 0;

            // Ticket specifications
            public final static String TICKET_SPEC_MOBILE   = "tckspc:id:mobileAPI";
            /**
             * Specification ids for mobile, internet and fixed tickets; all three share the
             * tckspc:id: prefix.
             */
            public final static String TICKET_SPEC_INTERNET = "tckspc:id:internetAPI";
            public final static String TICKET_SPEC_FIXED    = "tckspc:id:fixedAPI";

            public final static String CANCELED             = "Cancelled";
            public final static String UNAVAILABLE          = "UNAVAILABLE";

            // Ticket details
            public final static String TICKET_APP_CHANNEL         = "APP";
            /**
             * Fixed detail values for tickets created from the app.
             */
            public final static String TICKET_CONTACT_PHONE       = "Phone";
            public final static String TICKET_CONTACT_ROLE        = "claimant";
            public final static String TICKET_APP_SYSTEM          = "urn:tordevel:mdm:system:appma";
            /**
             * Formatted with a user id: String.format(TICKET_APP_SYSTEM_USER, "42") gives
             * lua:id:42.
             */
            public final static String TICKET_APP_SYSTEM_USER     = "lua:id:%s";

            // Ticket categories
            public final static String QUERY                = "QUERY";
            /**
             * Category names in upper case; QUERY shares the block above.
             */
            public final static String MISFUNCTION          = "MISFUNCTION";
            public final static String CONFIGURATION        = "CONFIGURATION";
            public final static String COMMERCIAL           = "COMMERCIAL";

        }

        public final static class TICKETS_SPECS {
            /**
             * The only nested template here with no placeholder.
             */
            public static final String URL                  = ENDPOINT + "/tickets/specifications";
        }

        public final static class CANCEL_TICKET {
            /**
             * One %s for the ticket id, placed before /tasks/close.
             */
            public static final String URL                  = ENDPOINT + "/tickets/%s/tasks/close";

        }

        public final static class LIST_ALL_TICKETS {
            /**
             * The base ticket path, which can serve as the first argument of FINAL_URL.
             */
            public static final String URL                  = ENDPOINT + "/tickets";
        }
    }

    public static class USAGE_API {

        /**
         * TINCO ends with a colon, so an id can be appended directly. USERS_API.KIND.TINCO has no
         * trailing colon and instead gets URN_SEPARATOR added by getInternetServiceId.
         */
        public static final String USAGE_ENDPOINT   = "https://api.telco.example/usageManagement/v1/usage";
        public static final String TINCO            = "tinco:srv:";

        public static class PARAMS {
            public final static String SERVICE_ID               = "serviceId";
            public final static String USAGE_SPECIFICATION_ID   = "usageSpecificationId";
            public final static String START_DATE               = "startDate";
            public final static String END_DATE                 = "endDate";
            public final static String AGG_PERIOD               = "aggregatedPeriod";
            public final static String APP_RAISED               = "appraised";
            /**
             * Query and header names. AUTHORIZATION has the same text as
             * COMMON_HEADERS.KEY.KEY_AUTHORIZATION.
             */
            public final static String MAJORFAULT               = "IZI-FM";
            public final static String AUTHORIZATION            = "Authorization";
        }

        public static class VALUES {

            /**
             * Lower-case usage values, with month as the aggregation period.
             */
            public final static String INTERNET                = "internet";
            public final static String DOWNLOAD                = "download";
            public final static String UPLOAD                  = "upload";
            public final static String AGG_PERIOD_MONTH        = "month";
        }
    }

    /**
     * Inner (non-static) class of roaming field names; EMPTY and ROAMING_TIMER_DELAY sit alongside
     * the names.
     */
    public final class ROAMING {
        public static final String BALANCE = "balance";
        public static final String CONSUMPTION = "consumption";
        public static final String COUNTRY_CODE = "countryCode";
        public static final String EMPTY = "";
        public static final String RELEVANT_PROPERTY = "relevantProperty";
        public static final String ROAMING_BLOCK = "roamingBlock";
        public static final int ROAMING_TIMER_DELAY = 2000;
        public static final String VALID_FOR = "validFor";
    }

    public final class MDM {

        /**
         * Catalog URN, compared as a whole string.
         */
        public static final String URN_MA_CATALOG = "mdm:prdcat:id:21";
    }

    public final class OM {

        /**
         * Kind codes that share the om: prefix and differ only in the part after it.
         */
        public static final String KIND_ACM_SERVICE = "om:mob";
        public static final String KIND_TELELINK_SERVICE = "om:fix";
        public static final String KIND_TINCO_SERVICE = "om:tncctr";
    }



    public static class USERS_API {
        /**
         * Values matched against service data: the party type, a product label and a category path
         * that begins with a slash.
         */
        public static final String SERVICE_PARTY_TYPE_INDIVIDUAL = "individual";
        public static final String SERVICE_ABYA_PRODUCT_LABEL = "PIN Abya";
        public static final String SERVICE_CATEGORY_UNIPERSONAL = "/Unipersonal";
        public static final int ADDITIONAL_DISNEY_ID = 547;
        /**
         * USERS_ENDPOINT ends with a slash and PRODUCTS_URL begins with one, so a products address
         * has the party URN between them. MATCHER.rgxProducts captures that part.
         */
        public static final String USERS_ENDPOINT           = "https://api.telco.example/users/";
        public static final String PRODUCTS_URL             = "/products";
        public static final String CONFIRMATIONS_REQUEST_URL = "/%s/confirmations";
        /**
         * Document kind codes for party URNs: ext, rut, doc and pas. buildDocumentParty chooses
         * one by document type.
         */
        public static final String CLIENT_URN_FOREIGN       = "ext";
        public static final String CLIENT_URN_RUT           = "rut";
        public static final String CLIENT_URN_CI           = "doc";
        public static final String CLIENT_URN_PASSPORT      = "pas";
        /**
         * The prefix passed as clientURN to buildDocumentParty. It ends with a colon, so the kind
         * code follows directly.
         */
        public static final String CLIENT_URN               = "mdm:party:";

        /**
         * A query string that starts with ?, so it is appended to an address that has no query
         * yet.
         */
        public static final String PARTY_ROLE_CUSTOMER_TYPE      = "?partyRole=customer";

        public static final class DOCUMENT_TYPE {
            public final static String CI                           = "CI";
            public final static String RUT                          = "RUT";
            public final static String PASAPORTE                    = "Pasaporte";
            public final static String EXTRANJERO = "Documento extranjero";

            /**
             * Returns a new array on each call, in the order CI, RUT, Pasaporte, Documento
             * extranjero. Changing the returned array leaves the constants and later calls
             * unaffected.
             */
            public static String[] getDocumentTypes() {
                return new String[]{CI, RUT, PASAPORTE, EXTRANJERO};
            }

            /**
             * Joins clientURN, a kind code and the value; for passports and foreign documents the
             * country goes between them. With CLIENT_URN, value 12345 and country ARG: PASAPORTE
             * gives mdm:party:pas:ARG:12345, RUT gives mdm:party:rut:12345, and CI or any other
             * kind gives mdm:party:doc:12345 with the country ignored. A null kind throws
             * NullPointerException, because a switch on a null String throws.
             */
            public static String buildDocumentParty(String clientURN, String kind, String value, String country) {
                String documentPart;
                switch (kind) {
                    case PASAPORTE:
                        documentPart = TextUtils.concat(clientURN, CLIENT_URN_PASSPORT, URN_SEPARATOR, country, URN_SEPARATOR, value).toString();
                        break;
                    case EXTRANJERO:
                        documentPart = TextUtils.concat(clientURN, CLIENT_URN_FOREIGN, URN_SEPARATOR, country, URN_SEPARATOR, value).toString();
                        break;
                    case RUT:
                        documentPart = TextUtils.concat(clientURN, CLIENT_URN_RUT, URN_SEPARATOR, value).toString();
                        break;
                    default:
                        documentPart = TextUtils.concat(clientURN, CLIENT_URN_CI, URN_SEPARATOR, value).toString();
                        break;
                }
                return documentPart;
            }
        }

        public static final class CHARACTERISTIC {
            /**
             * Characteristic code for a secondary URN, matched as written.
             */
            public static final String CODE_SECONDARY_URN          = "secondaryUrn";
        }

        public static final class PREDICATES {
            /**
             * Returns true only when who exactly equals one of the entries in values; the match is
             * case-sensitive. A null argument returns false, because the list has no null entries.
             */
            public static boolean isValidate(String who) {
                return Arrays.asList(values).contains(who);
            }

            public final static String PREPAGO = "prepaidMobile";
            public final static String SIN_LIMITE_LTE = "contractUnlimitedMobile";
            public final static String SIN_LIMITE_NO_LTE = "contractUnlimitedMobileNoLTE";
            public final static String CON_LIMITE = "contractWithLimitMobile";
            public final static String INTERNET = "internet";
            public final static String INTERNET_UH = "internetUH";
            public final static String INTERNET_FLEX_BY_TRAFFIC = "internetFlexibleByTraffic";
            public final static String UNDEFINED = "undefined";
            public final static String MOBILE_INTERNET = "mobileInternet";
            public final static String MOBILE_IBIRAPITA = "mobileIbirap";

            /**
             * Read by isValidate, so a new kind is accepted only once it is added here as well.
             * The order differs from the declarations above, which does not matter for a contains
             * check.
             */
            private static final String[]    values = new String[]{PREPAGO, SIN_LIMITE_LTE, SIN_LIMITE_NO_LTE, CON_LIMITE, INTERNET, INTERNET_FLEX_BY_TRAFFIC, INTERNET_UH, UNDEFINED, MOBILE_INTERNET, MOBILE_IBIRAPITA};
        }

        public static final class PRODUCT_LINE {
            /**
             * Product line names matched as written: fibra and red are Spanish words, while the
             * rest are English.
             */
            public final static String INTERNET_WITH_YOU = "internet_with_you";
            public final static String INTERNET          = "internet";
            public final static String MOBILE            = "mobile";
            public final static String FIBER             = "fibra";
            public final static String NETWORK           = "red";
            public final static String LANDLINE          = "fixed";
        }

        public static final class KIND {
            /**
             * Prefixes: the account prefixes end with a colon and the service prefixes do not, so
             * the helpers below add URN_SEPARATOR themselves. NO_BILLING_ACCOUNT_NUMBER is
             * CUENTA_ACM followed by 0.
             */
            public static final String CUENTAS_TELELINK = "tlk:acc:";
            public static final String CUENTA_ACM = "acm:acc:";
            public static final String SERVICIO_ACM = "acm:srv";
            public static final String TINCO = "tinco:srv";
            public static final String SERVICIO_TELELINK = "tlk:srv";
            public static final String NO_BILLING_ACCOUNT_NUMBER = "acm:acc:0";

            /**
             * Prefixes acm:srv: to whatever StringUtils.getMobileServiceNumber returns for the
             * input. If that call returns null, concat throws NullPointerException.
             */
            public static String getMobileServiceId(String service) {
                return SERVICIO_ACM.concat(URN_SEPARATOR).concat(StringUtils.getMobileServiceNumber(service));
            }

            /**
             * Gives tlk:srv, then a colon, then the service unchanged, so 123 becomes tlk:srv:123.
             * A null service makes concat throw NullPointerException.
             */
            public static String getLandLineServiceId(String service) {
                return SERVICIO_TELELINK.concat(URN_SEPARATOR).concat(service);
            }

            /**
             * Same shape with the tinco:srv prefix: 456 becomes tinco:srv:456.
             */
            public static String getInternetServiceId(String service) {
                return TINCO.concat(URN_SEPARATOR).concat(service);
            }
        }

        /**
        * Values for characteristics
        */
        public static final class PRODUCT_PRICES_TAG {
            /**
             * Characteristic tag strings. Comparisons are exact and case-sensitive, so the short
             * lower-case codes must be used as written.
             */
            public final static String SIMPLE_RECURRING_CHARGE              = "simpleRecurringCharge";
            public final static String TARIFF_USAGE_ALLOWANCE               = "tariffUsageAllowance";
            public final static String TARIFF_USAGE_CHARGE                  = "tariffUsageCharge";
            public final static String ESTIMATE_USAGE_ALLOWANCE             = "estimatedUsageAllowance";

            public final static String DTMVVB               = "dtmvvb";
            public final static String DTMVVS               = "dtmvvs";
            public final static String DTMVVOL              = "dtmvvol";
            public final static String VOLDTINCPL           = "voldtincpl";
            public final static String DST                  = "dst";
            public final static String NRAM                 = "nram";
            public final static String DSTGRTMV             = "dstgrtmv";
            public final static String DSTGRTFJ             = "dstgrtfj";
            public final static String TOPNVMAXVEL          = "topnvmaxvel";

            public final static String REDUCED              = "reducido";
            public final static String MINUTE               = "minuto";
            public final static String MB                   = "mb";
            public final static String HR                   = "hr";
            public final static String EMPTY                = "";
            public final static String VB                   = "vb";
            public final static String VS                   = "vs";
            /**
             * A display text in Spanish with a space; the other units are lower-case codes.
             */
            public final static String NO_APPLY             = "No corresponde";
        }

        /**
         * Accreditation levels
         */
        public static final class ACREDITATION_LEVEL {
            /**
             * Accreditation level URNs, all under the wbu:acclev: prefix.
             */
            public static final String RESERVED_DATA = "wbu:acclev:reserved-data";
            public static final String NULL_ACCREDITATION = "wbu:acclev:null";
            public static final String AUTOMATIC = "wbu:acclev:automatic";
        }

        /**
         * Http API error codes
         */
        public static final class ERROR_CODES {
            /**
             * Raw HTTP status numbers compared with a response code: a check against UNAUTHORIZED
             * matches a 400 response, BLOCKED matches 423 and INTERNAL_SERVER_ERROR matches 500.
             */
            public static final int BLOCKED = 423;
            public static final int UNAUTHORIZED = 400;
            public static final int INTERNAL_SERVER_ERROR = 500;
        }

    }
    
    public static class WEBSTORE_API {
        /**
         * Private base address. Both promo templates are built from it and take two %s:
         * PARAM_THEME, or another theme, first, then the phone number for mobile or the account
         * number for internet.
         */
        private static final String PROMOTIONS_URL        = "https://rewards.telco.example/canjes";
        public static final String ACCOUNT_URL           = "https://accounts.idp.example";
        public static final String PARAM_THEME           = "miTordevel";
        public static final String PROMO_URL_MOBILE      = PROMOTIONS_URL + "/movil?tema=%s&celular=%s";
        public static final String PROMO_URL_FIX         = PROMOTIONS_URL + "/internet?tema=%s&numeroCuenta=%s";
    }

    public static class JOURNEY_API {

        /**
         * Status and origin codes compared as exact upper-case strings.
         */
        public static final String ENTITLEMENT_WITHOUT_ACTIVATION = "ENTITLEMENT_SIN_ACTIVACION";
        public static final String ENTITLEMENT_STATUS_ACTIVE      = "ACTIVE";
        public static final String ACTIVATION_STATUS_LINKED       = "LINKED";

        public static final String ORIGIN_MOBILE          = "PLAN_TELEFONIA_MOVIL";
        public static final String ORIGIN_DATA            = "PLAN_DATOS";
        public static final String ORIGIN_LANDLINE        = "PLAN_TELEFONIA_FIJA";
        public static final String ORIGIN_RECHARGE_LANDLINE = "RECARGA_DATOS_FIJOS";
        public static final String ORIGIN_RECHARGE        = "RECARGA";

    }

    public static final class MATCHER {
        /**
         * A capture group of one or more letters, digits or colons, so a URN id such as
         * acm:srv:123 is captured as a single group.
         */
        private static final String alphanumeric              = "([:a-zA-Z0-9]+)";
        /**
         * Two %s: a base address and the pattern for what follows the captured part.
         */
        private static final String urlGeneric                = "(%s/.+?)/%s";

        /**
         * The billing service path with the capture group in place of its %s, so the group
         * captures the service id.
         */
        private static final String rgxBilling                = String.format(BILLING_API.CUSTOMER_BILLS, alphanumeric);
        /**
         * The consumption base, the capture group, then /buckets; the group captures the id
         * between them.
         */
        private static final String rgxBuckets                = CONSUMPTION_API.ENDPOINT + alphanumeric + CONSUMPTION_API.BUCKETS_PATH;
        /**
         * Spells out the same group text as alphanumeric instead of reusing the field; the group
         * captures the party URN before /products.
         */
        private static final String rgxProducts               = USERS_API.USERS_ENDPOINT + "([:a-zA-Z0-9]+)" + USERS_API.PRODUCTS_URL;

        /**
         * The three patterns in the order billing, buckets, products.
         */
        public static final String[] API_REGEX_RULES = {rgxBilling, rgxBuckets, rgxProducts};
        /**
         * Becomes the pattern (base/.+?)/.* where the lazy group stops at the first slash after at
         * least one character. Matched against base/billing/v3/x, group 1 is base/billing; an
         * address with no slash after its first segment does not match.
         */
        public static final String GENERIC_RULE     = String.format(urlGeneric, "https://api.telco.example", ".*");
    }

}
