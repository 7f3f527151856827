/*
 * Turns integer RFID status codes into human-readable text taken from the app's string resources.
 * The class holds named int constants for notifications and for several error families, and one
 * static method, getTranslation, switches on a code and returns the matching string through the
 * Context's Resources. Named error constants and many unnamed decimal literals have cases. No
 * notification constant has one, so those codes, like any other unmatched value, come back as
 * their decimal digits. Every member is a static constant or works only on its arguments, so there
 * is no shared mutable state and no call order to keep.
 */
package com.ralnevio.documentreader.api.enums;

import android.content.Context;
import android.content.res.Resources;

import com.ralnevio.documentreader.api.R;

/**
 * Helper class is used to represent enum of possible RFID notifications and errors using integer values.
 */
public class eRFID_NotificationAndErrorCodes {

    /**
     * Every RFID_NOTIFICATION_ value lies between 0x00010000 and 0x000F0000, so each is a positive
     * int, unlike most error constants further down. None of these notification values has a case
     * in getTranslation. Passing this one (65536) therefore returns the string "65536" rather than
     * resource text.
     */
    public static final int RFID_NOTIFICATION_ERROR							= 0x00010000;
    /**
     * Differs from RFID_NOTIFICATION_ERROR only in the lowest bit. Nothing in this class stops two
     * names from sharing a value, so a new code has to be checked by hand against the whole list,
     * notifications and errors alike.
     */
    public static final int RFID_NOTIFICATION_DOCUMENT_READY				= 0x00010001;
    /**
     * Declared out of numeric order: PROTOCOL3 is 0x0001000A, while PROTOCOL4 on the next line is
     * the smaller 0x00010003. Declaration order here says nothing about value, so don't infer one
     * constant's value from its neighbours.
     */
    public static final int RFID_NOTIFICATION_READ_PROTOCOL3				= 0x0001000A;
    /**
     * Fills low part 0003 in the 0x0001 upper half. Together with ERROR, DOCUMENT_READY,
     * PROTOCOL3, PROGRESS, TA_STEP and SM_REQUIRED, it leaves several low values in that half
     * unused.
     */
    public static final int RFID_NOTIFICATION_READ_PROTOCOL4				= 0x00010003;
    /**
     * 0x0001000B is 65547 in decimal. Because it has no case, getTranslation(context,
     * RFID_NOTIFICATION_PROGRESS) returns "65547", which a caller showing progress would get as
     * raw digits.
     */
    public static final int RFID_NOTIFICATION_PROGRESS						= 0x0001000B;
    public static final int RFID_NOTIFICATION_TA_STEP						= 0x0001000E;
    public static final int RFID_NOTIFICATION_SM_REQUIRED					= 0x0001000F;
    /**
     * Has the same low bits as SM_REQUIRED (0x0001000F) and is larger by exactly 0x4000. The code
     * never tests that bit on its own, so treat each of the two as an opaque whole value.
     */
    public static final int RFID_NOTIFICATION_SM_ESTABLISHED				= 0x0001400F;
    /**
     * ISO_ERROR (0x00011000, 69632) and PA_REQUEST (0x00013000, 77824) also sit in the 0x0001
     * upper half. They don't collide with the small low parts used by the other notifications
     * there.
     */
    public static final int RFID_NOTIFICATION_ISO_ERROR						= 0x00011000;
    /**
     * AC_PROCEDURE_START and AC_PROCEDURE_FINISH use only the upper half (0x0008 and 0x0009). Like
     * every notification they are positive ints, so the default branch prints plain digits, 524288
     * and 589824.
     */
    public static final int RFID_NOTIFICATION_AC_PROCEDURE_START			= 0x00080000;
    public static final int RFID_NOTIFICATION_AC_PROCEDURE_FINISH			= 0x00090000;
    public static final int RFID_NOTIFICATION_AUXILIARY_DATA_VALIDATION		= 0x000D0000;
    public static final int RFID_NOTIFICATION_PA_REQUEST					= 0x00013000;
    /**
     * The PA_ notifications use upper halves 0x000A and 0x000B, next to AUXILIARY_DATA_VALIDATION
     * at 0x000D and the PCSC UPDATING_DATAGROUP at 0x000C. Each upper half from 0x0003 to 0x000F
     * holds only one notification here.
     */
    public static final int RFID_NOTIFICATION_PA_SECURITY_OBJECT_CHECK		= 0x000A0000;
    public static final int RFID_NOTIFICATION_PA_FILE_CHECK					= 0x000B0000;
    /**
     * The two PA_CERTIFICATE_CHAIN codes (0x00020011, 0x00020012) and SCENARIO (0x00020020) share
     * the 0x0002 upper half with the PCSC notifications below. They don't collide, because the
     * PCSC codes in that half use low parts 0000 to 0008 and 0010.
     */
    public static final int RFID_NOTIFICATION_PA_CERTIFICATE_CHAIN			= 0x00020011;
    public static final int RFID_NOTIFICATION_PA_CERTIFICATE_CHAIN_ITEM		= 0x00020012;
    /**
     * At 0x000F0000 (983040) this is the largest notification value declared; RI_SECTOR_ID on the
     * next line is 0x000E0000.
     */
    public static final int RFID_NOTIFICATION_BIOMETRICS_EMPTY_PLACEHOLDER 	= 0x000F0000;
    public static final int RFID_NOTIFICATION_RI_SECTOR_ID 					= 0x000E0000;
    public static final int RFID_NOTIFICATION_SCENARIO						= 0x00020020;



    /**
     * Opens the PCSC notifications in the 0x00020000 block. This value is 131072 in decimal, which
     * is exactly what getTranslation returns for it because it has no case.
     */
    public static final int RFID_NOTIFICATION_PCSC_READER_DISCONNECTED		= 0x00020000;
    public static final int RFID_NOTIFICATION_PCSC_READER_LIST_CHANGED		= 0x00020001;
    public static final int RFID_NOTIFICATION_PCSC_BYTES_RECEIVED			= 0x00020002;
    public static final int RFID_NOTIFICATION_PCSC_DATA_RECEIVED			= 0x00020004;
    /**
     * LIST_CHANGING (0x00020008) is declared before TOTAL_READING_TIME (0x00020003). As with the
     * values above, the order of the lines has no numeric meaning.
     */
    public static final int RFID_NOTIFICATION_PCSC_READER_LIST_CHANGING		= 0x00020008;
    public static final int RFID_NOTIFICATION_PCSC_TOTAL_READING_TIME		= 0x00020003;
    public static final int RFID_NOTIFICATION_PCSC_BYTES_SENT				= 0x00020005;
    public static final int RFID_NOTIFICATION_PCSC_TOTAL_READING_SPEED		= 0x00020006;
    public static final int RFID_NOTIFICATION_PCSC_TOTAL_PROCESS_TIME		= 0x00020007;
    /**
     * Differs from the error constant RFID_LAYER6_FILE_NOT_FOUND (0x80006A82). Only that error has
     * a case, so this notification comes back as "262144" while the error comes back as resource
     * text.
     */
    public static final int RFID_NOTIFICATION_PCSC_FILE_NOT_FOUND			= 0x00040000;
    public static final int RFID_NOTIFICATION_PCSC_END_OF_FILE				= 0x00050000;
    /**
     * READING_DATAGROUP (0x00030000) and UPDATING_DATAGROUP (0x000C0000) use only the upper half.
     * Like the other notifications, they have no case and return as digits.
     */
    public static final int RFID_NOTIFICATION_PCSC_READING_DATAGROUP		= 0x00030000;
    public static final int RFID_NOTIFICATION_PCSC_FILE_ACCESS_DENIED		= 0x00060000;
    public static final int RFID_NOTIFICATION_PCSC_APPLICATION_SELECTED		= 0x00070000;
    public static final int RFID_NOTIFICATION_PCSC_UPDATING_DATAGROUP		= 0x000C0000;
    /**
     * Shares its low part 0x0010 with RFID_ERROR_PCSC_EXT_LE_FAILED (0x80020010) and differs from
     * it only in the top bits. Only the error has a case; a switch matches whole values, so this
     * one is never mistaken for it.
     */
    public static final int RFID_NOTIFICATION_PCSC_EXT_LENGTH_SUPPORT		= 0x00020010;

    /**
     * 0x83000000 is larger than Integer.MAX_VALUE, so as a Java int it is negative: -2097152000.
     * The same holds for every constant here whose top hex digit is 8 or above. An unmatched code
     * of that kind reaches the default branch as a string beginning with a minus sign. This value
     * also starts the 0x830000xx session family declared below.
     */
    public static final int RFID_ERROR_NOT_PERFORMED								= 0x83000000;
    /**
     * Operation was already performed and there is no need to do it again.
     */
    public static final int RFID_ERROR_ALREADY_DONE	= 0x00000002;
    /**
     * Operation was failed.
     */
    public static final int RFID_ERROR_FAILED = 0xFFFFFFFF;
    /**
     * No Error
     */
    public static final int RFID_ERROR_NO_ERROR	= 0x00000001;
    /**
     * The RFID_ERROR_ codes with the 0x8001 upper half use low parts 0, 1, 2, 4, 5, 6, 8, 9, A, B
     * and C. Low parts 3 and 7 have no constant, and every one of the eleven that exist has its
     * own case in the switch.
     */
    public static final int RFID_ERROR_INVALID_DIRECTORY = 0x80010008;
    /**
     * I/O error.
     */
    public static final int RFID_ERROR_FILE_IO_ERROR = 0x8001000A;
    /**
     * Reader is busy.
     */
    public static final int RFID_ERROR_BUSY	= 0x8001000B;
    /**
     * 0x80010009 sits numerically between INVALID_DIRECTORY (0x80010008) and FILE_IO_ERROR
     * (0x8001000A), though it is declared after BUSY.
     */
    public static final int RFID_ERROR_UNKNOWN_COMMAND = 0x80010009;
    /**
     * Old firmware
     */
    public static final int RFID_ERROR_OLD_FIRMWARE = 0x8001000C;
    /**
     * Chip is not detected.
     * No response from RFID-device when chip was activated.
     */
    public static final int RFID_ERROR_NO_CHIP_DETECTED	= 0x80010001;


    /**
     * GraphManager and NotEnoughMemory (0x80010006 in the next declaration) are spelled in mixed
     * case, unlike their neighbours. getTranslation refers to them by these exact names, so a
     * rename must change both the declaration and the case label. 0x80010000 is the lowest value
     * in the 0x8001 family.
     */
    public static final int RFID_Error_GraphManager = 0x80010000;
    /**
     * Your out of memory or of resources.
     */
    public static final int RFID_Error_NotEnoughMemory = 0x80010006;
    /**
     * Invalid parameter value.
     */
    public static final int RFID_ERROR_INVALID_PARAMETER = 0x80010004;
    /**
     * Device is not initialised yet.
     */
    public static final int RFID_ERROR_NOT_INITIALIZED =	0x80010005;
    /**
     * Operation temporary not available.
     */
    public static final int RFID_ERROR_NOT_AVAILABLE = 0x80010002;

    /**
     * Session object is closed.
     */
    public static final int RFID_ERROR_SESSION_IS_CLOSED = 0x83000001;
    /**
     * Not permitted operation with Terminal object.
     */
    public static final int RFID_ERROR_SESSION_TERMINAL_UNSUPPORTED_OPERATION = 0x83000002;
    /**
     * Procedure Type has not been set.
     */
    public static final int RFID_ERROR_SESSION_PROCEDURE_TYPE_NOT_SET = 0x83000015;
    /**
     * Wrong value of the Procedure Type for the current Document.
     */
    public static final int RFID_ERROR_SESSION_PROCEDURE_TYPE_UNSUPPORTED = 0x83000014;
    /**
     * Unknown Procedure Type.
     */
    public static final int RFID_ERROR_SESSION_PROCEDURE_TYPE_UNKNOWN = 0x83000013;
    /**
     * Terminal type has not been set.
     */
    public static final int RFID_ERROR_SESSION_TERMINAL_TYPE_NOT_SET = 0x83000012;
    /**
     * Certificate used for Terminal authentication has wrong structure (not sequence) or its size has exceeded Terminal capabilities.
     */
    public static final int RFID_ERROR_SESSION_TERMINAL_TYPE_BAD_CERTIFICATE	= 0x83000011;
    /**
     * Unknown Terminal type.
     */
    public static final int RFID_ERROR_SESSION_TERMINAL_TYPE_UNKNOWN = 0x83000010;
    /**
     * Access Keys or PIN have not been set.
     */
    public static final int RFID_ERROR_SESSION_ACCESS_KEY_NOT_SET	= 0x8300001B;
    /**
     * Access Keys data is incorrect.
     */
    public static final int RFID_ERROR_SESSION_ACCESS_KEY_INCORRECT_DATA = 0x8300001A;
    /**
     * Requested operation is restricted.
     */
    public static final int RFID_ERROR_SESSION_ACCESS_KEY_RESTRICTED	= 0x83000019;
    /**
     * Secure Messaging already is enabled.
     */
    public static final int RFID_ERROR_SESSION_ACCESS_KEY_INCORRECT_SM_TYPE = 0x83000018;
    /**
     * Secure Messaging for defined mechanism is unsupported by the current version of the library.
     */
    public static final int RFID_ERROR_SESSION_ACCESS_KEY_UNSUPPORTED_SM_TYPE = 0x83000017;
    /**
     * Unknown type of Access Key.
     */
    public static final int RFID_ERROR_SESSION_ACCESS_KEY_UNKNOWN_TYPE = 0x83000016;
    /**
     * To change PIN from value set by user to the random 6 digits PIN user
     * has to know old 6 digits PIN and not authorize for other PIN length (5 or 6).
     */
    public static final int RFID_ERROR_SESSION_PWD_MANAGEMENT_NOT_AUTHORIZED = 0x8300001C;
    /**
     * Unknown Access Control type.
     */
    public static final int RFID_ERROR_SESSION_ACCESS_CONTROL_UNKNOWN_TYPE = 0x83000020;
    /**
     * PACE must be enabled before CA.
     */
    public static final int RFID_ERROR_SESSION_ACCESS_CONTROL_REQUIRES_PACE = 0x83000022;
    /**
     * Access Keys needed for reading DG14 are not available, maybe reading of DG3 has failed.
     */
    public static final int RFID_ERROR_SESSION_ACCESS_CONTROL_REQUIRES_CA_KEYS	= 0x83000023;
    /**
     * REQUIRES_TA through AA_FAILED take the consecutive values 0x83000024 to 0x83000029.
     * REQUIRES_SM (0x83000021) is declared further down but fills the gap after UNKNOWN_TYPE
     * (0x83000020). As a result, every value from 0x83000020 to 0x8300002A has exactly one
     * constant.
     */
    public static final int RFID_ERROR_SESSION_ACCESS_CONTROL_REQUIRES_TA = 0x83000024;
    public static final int RFID_ERROR_SESSION_ACCESS_CONTROL_REQUIRES_CA	= 0x83000025;
    /**
     * INCORRECT_OPTION_CA (0x83000026) differs from REQUIRES_CA (0x83000025) by one. Each has its
     * own case and resource, so output can tell the two apart only as far as their texts differ.
     */
    public static final int RFID_ERROR_SESSION_ACCESS_CONTROL_INCORRECT_OPTION_CA = 0x83000026;
    /**
     * CA_FAILED, TA_FAILED and AA_FAILED are one apart, at 0x83000027 to 0x83000029. Each maps to
     * a resource of matching name in the switch.
     */
    public static final int RFID_ERROR_SESSION_ACCESS_CONTROL_CA_FAILED = 0x83000027;
    public static final int RFID_ERROR_SESSION_ACCESS_CONTROL_TA_FAILED = 0x83000028;
    public static final int RFID_ERROR_SESSION_ACCESS_CONTROL_AA_FAILED = 0x83000029;
    /**
     * Restricted Identification cannot be performed.
     */
    public static final int RFID_ERROR_SESSION_ACCESS_CONTROL_RI_FAILED = 0x8300002A;
    /**
     * Restricted Secure Messaging is defined.
     * But Document does not allow using Secure Messaging itself.
     */
    public static final int RFID_ERROR_SESSION_ACCESS_CONTROL_REQUIRES_SM	= 0x83000021;
    /**
     * Opens the 0x8300003x range with HASH_CHECK_FAILED at 0x83000031. The aux-data codes follow
     * at 0x8300004x and the eSign codes at 0x8300005x, so each group of session errors keeps its
     * own sixteen-value range in the low byte.
     */
    public static final int RFID_ERROR_SESSION_PA_SIGNATURE_CHECK_FAILED = 0x83000030;
    /**
     * Hash value which came in MessageDigest signed attribute doesn't match hash value computed
     * over contents of Data Groups.
     */
    public static final int RFID_ERROR_SESSION_PA_HASH_CHECK_FAILED = 0x83000031;
    /**
     * After successful authentication of application
     * correspondent element of MRZ was different to application data
     */
    public static final int RFID_ERROR_SESSION_INVALID_AUX_DATA_DATE_OF_EXPIRY = 0x83000040;
    /**
     * After successful authentication of application
     * correspondent element of MRZ was different to application data
     */
    public static final int RFID_ERROR_SESSION_INVALID_AUX_DATA_DATE_OF_BIRTH = 0x83000041;
    /**
     * Set of Community ID for EAC was defined
     * But for this application CommunityID was not found
     */
    public static final int RFID_ERROR_SESSION_INVALID_AUX_DATA_COMMUNITY_ID = 0x83000042;
    /**
     * eSign  Application was not selected.
     */
    public static final int RFID_ERROR_SESSION_E_SIGN_REQUIRES_APP_SELECTION = 0x83000050;
    /**
     * PIN for eSign was not set.
     */
    public static final int RFID_ERROR_SESSION_E_SIGN_PIN_NOT_SET = 0x83000051;
    /**
     * PIN data was not checked, Perform() was not called for Verify PIN data block.
     */
    public static final int RFID_ERROR_SESSION_E_SIGN_PIN_NOT_VERIFIED = 0x83000052;



    /**
     * 0x83000060 is the highest of the session codes that vary only the low byte. The FILE_ codes
     * below vary the second-highest byte instead, from 01 to 08 with the low two bytes zero, so
     * they never overlap the 0x830000xx codes.
     */
    public static final int RFID_ERROR_SESSION_INCORRECT_DATA  = 0x83000060;
    /**
     * FILE_UNEXPECTED_DATA (0x83030000) and FILE_CONTENTS_UNEXPECTED_DATA (0x83040000) are
     * separate codes with separate resources. A caller checking for unexpected data must test
     * both.
     */
    public static final int RFID_ERROR_SESSION_FILE_UNEXPECTED_DATA = 0x83030000;
    public static final int RFID_ERROR_SESSION_FILE_CONTENTS_UNEXPECTED_DATA = 0x83040000;
    public static final int RFID_ERROR_SESSION_FILE_WRONG_TAG = 0x83050000;
    public static final int RFID_ERROR_SESSION_FILE_CANT_USE_DATA = 0x83060000;
    public static final int RFID_ERROR_SESSION_FILE_CANT_READ_DATA = 0x83070000;
    public static final int RFID_ERROR_SESSION_FILE_ACCESS_DENIED = 0x83080000;
    /**
     * INCORRECT_DATA (0x83020000) and NOT_ENOUGH_DATA (0x83010000) are declared last although
     * their values are the lowest. With the six above, they fill 01 through 08 in that byte
     * without gaps.
     */
    public static final int RFID_ERROR_SESSION_FILE_INCORRECT_DATA = 0x83020000;
    public static final int RFID_ERROR_SESSION_FILE_NOT_ENOUGH_DATA = 0x83010000;

    /**
     * The layer-6 codes carry the 0x8600 upper half and are grouped by the next byte. 0x860003xx
     * holds GENERAL_AUTH_FAILURE down to NON_TLV_RESPONSE_DATA, 0x860002xx the SM_ codes and
     * 0x860001xx the MUTUAL_AUTH_ codes, with SECURITY_MANAGER and APP_SELECTION_FAILURE at
     * 0x86000000 and 0x86000001.
     */
    public static final int RFID_LAYER6_GENERAL_AUTH_FAILURE = 0x86000309;
    public static final int RFID_LAYER6_EXT_AUTH_FAILURE = 0x86000308;
    public static final int RFID_LAYER6_GET_CHALLENGE_FAILURE = 0x86000307;
    public static final int RFID_LAYER6_MSE_SET_AT_FAILURE = 0x86000306;
    public static final int RFID_LAYER6_PSO_CERTIFICATE_FAILURE = 0x86000305;
    public static final int RFID_LAYER6_MSE_SET_DST_FAILURE	= 0x86000304;
    public static final int RFID_LAYER6_MSE_SET_KAT_FAILURE	= 0x86000303;
    public static final int RFID_LAYER6_INT_AUTH_FAILURE = 0x86000302;
    public static final int RFID_LAYER6_WRONG_RND_ICC_LENGTH = 0x86000301;
    /**
     * Lowest of the run 0x86000300 to 0x86000309. All ten values in that run are taken, so it has
     * no free value.
     */
    public static final int RFID_LAYER6_NON_TLV_RESPONSE_DATA = 0x86000300;
    /**
     * The SM_ codes fill 0x86000200 to 0x86000204, declared in the order 203, 204, 200, 202, 201.
     * Each has its own case.
     */
    public static final int RFID_LAYER6_SM_MAC_INCORRECT = 0x86000203;
    public static final int RFID_LAYER6_SM_DO87_INCORRECT = 0x86000204;
    public static final int RFID_LAYER6_SM_DO8E_MISSING	= 0x86000200;
    public static final int RFID_LAYER6_SM_DO99_MISSING	= 0x86000202;
    public static final int RFID_LAYER6_SM_DO87_MISSING	= 0x86000201;
    /**
     * The MUTUAL_AUTH_ codes take 0x86000100 to 0x86000102. FAILURE (0x86000102) is the highest of
     * the three even though it is declared last.
     */
    public static final int RFID_LAYER6_MUTUAL_AUTH_ENC_FAIL = 0x86000101;
    public static final int RFID_LAYER6_MUTUAL_AUTH_MAC_FAIL = 0x86000100;
    public static final int RFID_LAYER6_MUTUAL_AUTH_FAILURE = 0x86000102;
    /**
     * Base value of the 0x8600 block. APP_SELECTION_FAILURE on the next non-blank line is this
     * base plus one.
     */
    public static final int RFID_LAYER6_SECURITY_MANAGER = 0x86000000;

    public static final int RFID_LAYER6_APP_SELECTION_FAILURE = 0x86000001;
    /**
     * Unlike the 0x8600 codes, the PWD_ and file constants from here on carry 0x8000 in the upper
     * half, with the detail in the low four hex digits. For example, 0x800063C0 as an int is
     * -2147458112, which is the number a caller would pass.
     */
    public static final int RFID_LAYER6_PWD_BLOCKED = 0x800063C0;
    public static final int RFID_LAYER6_PWD_SUSPENDED = 0x800063C1;
    public static final int RFID_LAYER6_PWD_DEACTIVATED = 0x80006283;

    /**
     * The _2 variants (0x80006983, 0x80006985, 0x80006984) are separate codes from PWD_BLOCKED,
     * PWD_SUSPENDED and PWD_DEACTIVATED. Each has its own case and resource, so both forms of each
     * status produce text, possibly different text.
     */
    public static final int RFID_LAYER6_PWD_BLOCKED_2 =	0x80006983;
    public static final int RFID_LAYER6_PWD_SUSPENDED_2	= 0x80006985;
    public static final int RFID_LAYER6_PWD_DEACTIVATED_2 =	0x80006984;

    /**
     * Has the same low half as PWD_BLOCKED (0x800063C0) but 0x8010 in the upper half. Because the
     * switch compares whole ints, the two never share a case.
     */
    public static final int RFID_LAYER6_PWD_FAILED = 0x801063C0;
    public static final int RFID_LAYER6_NO_REFERENCE_DATA =	0x80006A88;
    public static final int RFID_LAYER6_FILE_NOT_FOUND = 0x80006A82;
    /**
     * FILE_EOF1 (0x80006282) and FILE_EOF2 (0x80006B00) are distinct values with distinct
     * resources. Code that wants to treat both as end-of-file must test for each one.
     */
    public static final int RFID_LAYER6_FILE_EOF1 = 0x80006282;
    public static final int RFID_LAYER6_FILE_EOF2 = 0x80006B00;
    /**
     * INCORRECT_PARAMS (0x80006A80) is close to FILE_NOT_FOUND (0x80006A82) and NO_REFERENCE_DATA
     * (0x80006A88) but not equal to either. Each is matched only by its exact value.
     */
    public static final int RFID_LAYER6_INCORRECT_PARAMS = 0x80006A80;

    /**
     * The PCSC errors use the 0x8002 upper half. They run consecutively from 0x80020000 to
     * 0x80020006, with EXT_LE_FAILED at 0x80020010, and all eight have cases.
     */
    public static final int RFID_ERROR_PCSC_FAILED = 0x80020000;
    public static final int RFID_ERROR_PCSC_READER_NOT_AVAILABLE = 0x80020001;
    public static final int RFID_ERROR_PCSC_CANT_CONNECT_CARD	= 0x80020002;
    public static final int RFID_ERROR_PCSC_CARD_IS_NOT_CONNECTED = 0x80020003;
    public static final int RFID_ERROR_PCSC_OPERATION_CANCELLED = 0x80020004;
    public static final int RFID_ERROR_PCSC_CARD_IS_BUSY = 0x80020005;
    /**
     * FAILED_S_CARD (0x80020006) is distinct from PCSC_FAILED (0x80020000). Each maps to its own
     * resource.
     */
    public static final int RFID_ERROR_PCSC_FAILED_S_CARD	= 0x80020006;
    public static final int RFID_ERROR_PCSC_EXT_LE_FAILED = 0x80020010;



    /**
     * Picks the resource for notifcode and returns it as text from Resources.getString, which
     * resolves against the Context's current configuration. Any code without a case goes to the
     * default branch and returns its decimal form. This includes every RFID_NOTIFICATION_ constant
     * and any unlisted error. A caller can therefore always display the result, but the only way
     * to tell "no translation" from a translation is to compare it with String.valueOf(notifcode).
     */
    public static String getTranslation(Context context, int notifcode) {

        // Fetched once, before the switch, even for codes that end up in the default branch. The
        // context must be non-null, because calling getResources on a null reference throws
        // NullPointerException before the code is looked at.
        Resources resources = context.getResources();


        // A Java switch on an int chooses its case by value, not by position. The case order here
        // follows neither declaration nor numeric order and can be rearranged freely. Labels must
        // be distinct constants, so a case for a value that is already present, under any name or
        // as a literal, fails to compile. Every case returns, so no case falls through to the
        // next.
        switch (notifcode) {

            // 0xFFFFFFFF is -1 as an int, so a caller passing -1 gets this message. It is the only
            // negative named constant whose value is not above 0x80000000 in unsigned terms.
            case RFID_ERROR_FAILED: {
                return resources.getString(R.string.RFID_Error_Failed);
            }

            // Code 1 is the only named constant whose resource id carries the errLDS_ prefix. That
            // prefix is otherwise used only by the decimal-literal cases further down; other named
            // RFID_ERROR_ codes map to RFID_Error_ ids.
            case RFID_ERROR_NO_ERROR:{
                return resources.getString(R.string.errLDS_Ok);
            }

            // One of only three non-negative named error codes with cases, the others being 1 and
            // 0. Note that 0 is not among them: no constant has the value 0, so
            // getTranslation(context, 0) returns "0".
            case RFID_ERROR_ALREADY_DONE : {
                return resources.getString(R.string.RFID_Error_AlreadyDone);
            }

            // The resource ids for the RFID_ERROR_ codes use mixed case
            // (RFID_Error_InvalidDirectory), while the constants are upper case. A text search for
            // the constant name alone won't find the resource id.
            case RFID_ERROR_INVALID_DIRECTORY : {
                return resources.getString(R.string.RFID_Error_InvalidDirectory);
            }

            case RFID_ERROR_FILE_IO_ERROR : {
                return resources.getString(R.string.RFID_Error_FileIOError);
            }

            // The cases for the 0x8001 family appear in yet another order than their declarations.
            // This has no effect on matching, as the switch is keyed by value.
            case RFID_ERROR_UNKNOWN_COMMAND : {
                return resources.getString(R.string.RFID_Error_UnknownCommand);
            }

            case RFID_ERROR_BUSY : {
                return resources.getString(R.string.RFID_Error_Busy);
            }

            case RFID_ERROR_OLD_FIRMWARE : {
                return resources.getString(R.string.RFID_Error_OldFirmware);
            }

            // 0x80010000 as an int is -2147418112; a caller holding that number gets the
            // GraphManager text here.
            case RFID_Error_GraphManager : {
                return resources.getString(R.string.RFID_Error_GraphManager);
            }

            // The resource id keeps the same mixed-case spelling as the constant,
            // RFID_Error_NotEnoughMemory.
            case RFID_Error_NotEnoughMemory : {
                return resources.getString(R.string.RFID_Error_NotEnoughMemory);
            }

            case RFID_ERROR_INVALID_PARAMETER : {
                return resources.getString(R.string.RFID_Error_InvalidParameter);
            }

            case RFID_ERROR_NOT_INITIALIZED : {
                return resources.getString(R.string.RFID_Error_NotInitialized);
            }

            case RFID_ERROR_NOT_AVAILABLE : {
                return resources.getString(R.string.RFID_Error_NotAvailable);
            }

            // NO_CHIP_DETECTED is 0x80010001, one above GraphManager, or -2147418111 as an int.
            case RFID_ERROR_NO_CHIP_DETECTED : {
                return resources.getString(R.string.RFID_Error_NoChipDetected);
            }

            // NOT_PERFORMED (0x83000000, -2097152000) is handled next to the 0x8001 codes,
            // although its value heads the session family matched in the cases that follow.
            case RFID_ERROR_NOT_PERFORMED : {
                return resources.getString(R.string.RFID_Error_NotPerformed);
            }

            // SESSION_IS_CLOSED is 0x83000001, or -2097151999. It is the first of the session
            // cases, which keep the RFID_Error_Session_ prefix in their resource ids.
            case RFID_ERROR_SESSION_IS_CLOSED : {
                return resources.getString(R.string.RFID_Error_Session_IsClosed);
            }

            case RFID_ERROR_SESSION_TERMINAL_UNSUPPORTED_OPERATION : {
                return resources.getString(R.string.RFID_Error_Session_Terminal_UnsupportedOperation);
            }

            // The three PROCEDURE_TYPE cases (0x83000013 to 0x83000015) are listed from highest to
            // lowest value. So are the TERMINAL_TYPE cases (0x83000010 to 0x83000012) that follow.
            case RFID_ERROR_SESSION_PROCEDURE_TYPE_NOT_SET : {
                return resources.getString(R.string.RFID_Error_Session_ProcedureType_NotSet);
            }

            case RFID_ERROR_SESSION_PROCEDURE_TYPE_UNSUPPORTED : {
                return resources.getString(R.string.RFID_Error_Session_ProcedureType_Unsupported);
            }

            case RFID_ERROR_SESSION_PROCEDURE_TYPE_UNKNOWN : {
                return resources.getString(R.string.RFID_Error_Session_ProcedureType_Unknown);
            }

            case RFID_ERROR_SESSION_TERMINAL_TYPE_NOT_SET : {
                return resources.getString(R.string.RFID_Error_Session_TerminalType_NotSet);
            }

            case RFID_ERROR_SESSION_TERMINAL_TYPE_BAD_CERTIFICATE : {
                return resources.getString(R.string.RFID_Error_Session_TerminalType_BadCertificate);
            }

            case RFID_ERROR_SESSION_TERMINAL_TYPE_UNKNOWN : {
                return resources.getString(R.string.RFID_Error_Session_TerminalType_Unknown);
            }

            // The ACCESS_KEY codes occupy 0x83000016 to 0x8300001B, and
            // PWD_MANAGEMENT_NOT_AUTHORIZED takes the next value, 0x8300001C. The cases list them
            // from 1B downward.
            case RFID_ERROR_SESSION_ACCESS_KEY_NOT_SET : {
                return resources.getString(R.string.RFID_Error_Session_AccessKey_NotSet);
            }

            case RFID_ERROR_SESSION_ACCESS_KEY_INCORRECT_DATA : {
                return resources.getString(R.string.RFID_Error_Session_AccessKey_IncorrectData);
            }

            case RFID_ERROR_SESSION_ACCESS_KEY_RESTRICTED : {
                return resources.getString(R.string.RFID_Error_Session_AccessKey_Restricted);
            }

            // Matched by value 0x83000018. The resource id ends in IncorrectSMType, mirroring the
            // constant name.
            case RFID_ERROR_SESSION_ACCESS_KEY_INCORRECT_SM_TYPE : {
                return resources.getString(R.string.RFID_Error_Session_AccessKey_IncorrectSMType);
            }

            case RFID_ERROR_SESSION_ACCESS_KEY_UNSUPPORTED_SM_TYPE : {
                return resources.getString(R.string.RFID_Error_Session_AccessKey_UnsupportedSMType);
            }

            case RFID_ERROR_SESSION_ACCESS_KEY_UNKNOWN_TYPE : {
                return resources.getString(R.string.RFID_Error_Session_AccessKey_UnknownType);
            }

            // 0x8300001C is the highest value in the 0x830000 1x range that has a case. Values
            // 0x8300001D to 0x8300001F have no constant and fall to the default branch.
            case RFID_ERROR_SESSION_PWD_MANAGEMENT_NOT_AUTHORIZED : {
                return resources.getString(R.string.RFID_Error_Session_PwdManagement_NotAuthorized);
            }

            // The ACCESS_CONTROL cases cover the full run 0x83000020 to 0x8300002A. REQUIRES_SM
            // (0x83000021) is handled after REQUIRES_TA, an order with no effect on matching.
            case RFID_ERROR_SESSION_ACCESS_CONTROL_UNKNOWN_TYPE : {
                return resources.getString(R.string.RFID_Error_Session_AccessControl_UnknownType);
            }

            case RFID_ERROR_SESSION_ACCESS_CONTROL_REQUIRES_PACE : {
                return resources.getString(R.string.RFID_Error_Session_AccessControl_RequiresPACE);
            }

            case RFID_ERROR_SESSION_ACCESS_CONTROL_REQUIRES_CA_KEYS : {
                return resources.getString(R.string.RFID_Error_Session_AccessControl_RequiresCAKeys);
            }

            case RFID_ERROR_SESSION_ACCESS_CONTROL_REQUIRES_TA : {
                return resources.getString(R.string.RFID_Error_Session_AccessControl_RequiresTA);
            }

            // 0x83000021 is declared below RI_FAILED, but it is numerically the second value of
            // the access-control run.
            case RFID_ERROR_SESSION_ACCESS_CONTROL_REQUIRES_SM : {
                return resources.getString(R.string.RFID_Error_Session_AccessControl_RequiresSM);
            }

            case RFID_ERROR_SESSION_ACCESS_CONTROL_REQUIRES_CA : {
                return resources.getString(R.string.RFID_Error_Session_AccessControl_RequiresCA);
            }

            case RFID_ERROR_SESSION_ACCESS_CONTROL_INCORRECT_OPTION_CA : {
                return resources.getString(R.string.RFID_Error_Session_AccessControl_IncorrectOptionCA);
            }

            // The resource ids for these three failures insert an underscore
            // (AccessControl_CA_Failed) that the constant names don't have in the same place.
            case RFID_ERROR_SESSION_ACCESS_CONTROL_CA_FAILED : {
                return resources.getString(R.string.RFID_Error_Session_AccessControl_CA_Failed);
            }

            case RFID_ERROR_SESSION_ACCESS_CONTROL_TA_FAILED : {
                return resources.getString(R.string.RFID_Error_Session_AccessControl_TA_Failed);
            }

            case RFID_ERROR_SESSION_ACCESS_CONTROL_AA_FAILED : {
                return resources.getString(R.string.RFID_Error_Session_AccessControl_AA_Failed);
            }

            case RFID_ERROR_SESSION_ACCESS_CONTROL_RI_FAILED : {
                return resources.getString(R.string.RFID_Error_Session_AccessControl_RI_Failed);
            }

            // PA_SIGNATURE_CHECK_FAILED (0x83000030) and PA_HASH_CHECK_FAILED (0x83000031) are the
            // only codes in the 0x8300003x range.
            case RFID_ERROR_SESSION_PA_SIGNATURE_CHECK_FAILED : {
                return resources.getString(R.string.RFID_Error_Session_PA_SignatureCheckFailed);
            }

            case RFID_ERROR_SESSION_PA_HASH_CHECK_FAILED : {
                return resources.getString(R.string.RFID_Error_Session_PA_HashCheckFailed);
            }

            // The aux-data codes are 0x83000040 to 0x83000042. Their resource ids share the
            // InvalidAuxData_ stem.
            case RFID_ERROR_SESSION_INVALID_AUX_DATA_DATE_OF_EXPIRY : {
                return resources.getString(R.string.RFID_Error_Session_InvalidAuxData_DateOfExpiry);
            }

            case RFID_ERROR_SESSION_INVALID_AUX_DATA_DATE_OF_BIRTH : {
                return resources.getString(R.string.RFID_Error_Session_InvalidAuxData_DateOfBirth);
            }

            case RFID_ERROR_SESSION_INVALID_AUX_DATA_COMMUNITY_ID : {
                return resources.getString(R.string.RFID_Error_Session_InvalidAuxData_CommunityID);
            }

            // The eSign codes are 0x83000050 to 0x83000052. Their resource ids spell the prefix as
            // eSign, in lower camel case.
            case RFID_ERROR_SESSION_E_SIGN_REQUIRES_APP_SELECTION : {
                return resources.getString(R.string.RFID_Error_Session_eSign_RequiresAppSelection);
            }

            case RFID_ERROR_SESSION_E_SIGN_PIN_NOT_SET : {
                return resources.getString(R.string.RFID_Error_Session_eSign_PIN_NotSet);
            }

            case RFID_ERROR_SESSION_E_SIGN_PIN_NOT_VERIFIED : {
                return resources.getString(R.string.RFID_Error_Session_eSign_PIN_NotVerified);
            }

            // 0x83000060 is the only code in the 0x8300006x range.
            case RFID_ERROR_SESSION_INCORRECT_DATA : {
                return resources.getString(R.string.RFID_Error_Session_IncorrectData);
            }

            // The FILE_ cases are listed in ascending value from 0x83010000 to 0x83080000, even
            // though the declarations were not.
            case RFID_ERROR_SESSION_FILE_NOT_ENOUGH_DATA : {
                return resources.getString(R.string.RFID_Error_Session_File_NotEnoughData);
            }

            case RFID_ERROR_SESSION_FILE_INCORRECT_DATA : {
                return resources.getString(R.string.RFID_Error_Session_File_IncorrectData);
            }

            case RFID_ERROR_SESSION_FILE_UNEXPECTED_DATA : {
                return resources.getString(R.string.RFID_Error_Session_File_UnexpectedData);
            }

            // The resource id splits the name as File_Contents_UnexpectedData, which differs from
            // File_UnexpectedData in the previous case.
            case RFID_ERROR_SESSION_FILE_CONTENTS_UNEXPECTED_DATA : {
                return resources.getString(R.string.RFID_Error_Session_File_Contents_UnexpectedData);
            }

            case RFID_ERROR_SESSION_FILE_WRONG_TAG : {
                return resources.getString(R.string.RFID_Error_Session_File_WrongTag);
            }

            case RFID_ERROR_SESSION_FILE_CANT_USE_DATA : {
                return resources.getString(R.string.RFID_Error_Session_File_CantUseData);
            }

            case RFID_ERROR_SESSION_FILE_CANT_READ_DATA : {
                return resources.getString(R.string.RFID_Error_Session_File_CantReadData);
            }

            case RFID_ERROR_SESSION_FILE_ACCESS_DENIED : {
                return resources.getString(R.string.RFID_Error_Session_File_AccessDenied);
            }

            // Each layer-6 resource id is the constant name unchanged (RFID_LAYER6_...). A search
            // for the constant therefore also finds its resource.
            case RFID_LAYER6_GENERAL_AUTH_FAILURE : {
                return resources.getString(R.string.RFID_LAYER6_GENERAL_AUTH_FAILURE);
            }

            case RFID_LAYER6_EXT_AUTH_FAILURE : {
                return resources.getString(R.string.RFID_LAYER6_EXT_AUTH_FAILURE);
            }

            case RFID_LAYER6_GET_CHALLENGE_FAILURE : {
                return resources.getString(R.string.RFID_LAYER6_GET_CHALLENGE_FAILURE);
            }

            case RFID_LAYER6_MSE_SET_AT_FAILURE : {
                return resources.getString(R.string.RFID_LAYER6_MSE_SET_AT_FAILURE);
            }

            case RFID_LAYER6_PSO_CERTIFICATE_FAILURE : {
                return resources.getString(R.string.RFID_LAYER6_PSO_CERTIFICATE_FAILURE);
            }

            case RFID_LAYER6_MSE_SET_DST_FAILURE : {
                return resources.getString(R.string.RFID_LAYER6_MSE_SET_DST_FAILURE);
            }

            case RFID_LAYER6_MSE_SET_KAT_FAILURE : {
                return resources.getString(R.string.RFID_LAYER6_MSE_SET_KAT_FAILURE);
            }

            case RFID_LAYER6_INT_AUTH_FAILURE : {
                return resources.getString(R.string.RFID_LAYER6_INT_AUTH_FAILURE);
            }

            // 0x86000301 is one above NON_TLV_RESPONSE_DATA, whose case comes next. The 0x860003xx
            // cases run downward from 309 to 300.
            case RFID_LAYER6_WRONG_RND_ICC_LENGTH : {
                return resources.getString(R.string.RFID_LAYER6_WRONG_RND_ICC_LENGTH);
            }

            case RFID_LAYER6_NON_TLV_RESPONSE_DATA : {
                return resources.getString(R.string.RFID_LAYER6_NON_TLV_RESPONSE_DATA);
            }

            // The SM_ cases go 203, 204, 200, 202, 201, the same order as their declarations.
            case RFID_LAYER6_SM_MAC_INCORRECT : {
                return resources.getString(R.string.RFID_LAYER6_SM_MAC_INCORRECT);
            }

            case RFID_LAYER6_SM_DO87_INCORRECT : {
                return resources.getString(R.string.RFID_LAYER6_SM_DO87_INCORRECT);
            }

            case RFID_LAYER6_SM_DO8E_MISSING : {
                return resources.getString(R.string.RFID_LAYER6_SM_DO8E_MISSING);
            }

            case RFID_LAYER6_SM_DO99_MISSING : {
                return resources.getString(R.string.RFID_LAYER6_SM_DO99_MISSING);
            }

            case RFID_LAYER6_SM_DO87_MISSING : {
                return resources.getString(R.string.RFID_LAYER6_SM_DO87_MISSING);
            }

            case RFID_LAYER6_MUTUAL_AUTH_ENC_FAIL : {
                return resources.getString(R.string.RFID_LAYER6_MUTUAL_AUTH_ENC_FAIL);
            }

            case RFID_LAYER6_MUTUAL_AUTH_MAC_FAIL : {
                return resources.getString(R.string.RFID_LAYER6_MUTUAL_AUTH_MAC_FAIL);
            }

            case RFID_LAYER6_MUTUAL_AUTH_FAILURE : {
                return resources.getString(R.string.RFID_LAYER6_MUTUAL_AUTH_FAILURE);
            }

            // 0x86000000 as an int is -2046820352, the most negative value in the 0x8600 block.
            case RFID_LAYER6_SECURITY_MANAGER : {
                return resources.getString(R.string.RFID_LAYER6_SECURITY_MANAGER);
            }

            case RFID_LAYER6_APP_SELECTION_FAILURE : {
                return resources.getString(R.string.RFID_LAYER6_APP_SELECTION_FAILURE);
            }

            // 0x800063C0 is -2147458112 as an int. A code with this value is matched here, not by
            // the PWD_FAILED case that shares its low half.
            case RFID_LAYER6_PWD_BLOCKED : {
                return resources.getString(R.string.RFID_LAYER6_PWD_BLOCKED);
            }

            case RFID_LAYER6_PWD_SUSPENDED : {
                return resources.getString(R.string.RFID_LAYER6_PWD_SUSPENDED);
            }

            case RFID_LAYER6_PWD_DEACTIVATED : {
                return resources.getString(R.string.RFID_LAYER6_PWD_DEACTIVATED);
            }

            // The _2 variants map to their own _2 resources. Blocked, suspended and deactivated
            // can therefore each have two different texts, depending on which code arrives.
            case RFID_LAYER6_PWD_BLOCKED_2 : {
                return resources.getString(R.string.RFID_LAYER6_PWD_BLOCKED_2);
            }

            case RFID_LAYER6_PWD_SUSPENDED_2 : {
                return resources.getString(R.string.RFID_LAYER6_PWD_SUSPENDED_2);
            }

            case RFID_LAYER6_PWD_DEACTIVATED_2 : {
                return resources.getString(R.string.RFID_LAYER6_PWD_DEACTIVATED_2);
            }

            // 0x801063C0 is -2146409536 as an int, which differs from PWD_BLOCKED only in the
            // upper half.
            case RFID_LAYER6_PWD_FAILED : {
                return resources.getString(R.string.RFID_LAYER6_PWD_FAILED);
            }

            case RFID_LAYER6_NO_REFERENCE_DATA : {
                return resources.getString(R.string.RFID_LAYER6_NO_REFERENCE_DATA);
            }

            case RFID_LAYER6_FILE_NOT_FOUND : {
                return resources.getString(R.string.RFID_LAYER6_FILE_NOT_FOUND);
            }

            // FILE_EOF1 (0x80006282) and PWD_DEACTIVATED (0x80006283) are one apart. Each still
            // resolves to its own resource.
            case RFID_LAYER6_FILE_EOF1 : {
                return resources.getString(R.string.RFID_LAYER6_FILE_EOF1);
            }

            case RFID_LAYER6_FILE_EOF2 : {
                return resources.getString(R.string.RFID_LAYER6_FILE_EOF2);
            }

            case RFID_LAYER6_INCORRECT_PARAMS : {
                return resources.getString(R.string.RFID_LAYER6_INCORRECT_PARAMS);
            }

            // 0x80020000 is -2147352576 as an int. It is the first of the eight PCSC error cases,
            // whose resource ids use the RFID_Error_PCSC_ prefix.
            case RFID_ERROR_PCSC_FAILED : {
                return resources.getString(R.string.RFID_Error_PCSC_Failed);
            }

            case RFID_ERROR_PCSC_READER_NOT_AVAILABLE : {
                return resources.getString(R.string.RFID_Error_PCSC_ReaderNotAvailable);
            }

            case RFID_ERROR_PCSC_CANT_CONNECT_CARD : {
                return resources.getString(R.string.RFID_Error_PCSC_CantConnectCard);
            }

            case RFID_ERROR_PCSC_CARD_IS_NOT_CONNECTED : {
                return resources.getString(R.string.RFID_Error_PCSC_CardIsNotConnected);
            }

            case RFID_ERROR_PCSC_OPERATION_CANCELLED : {
                return resources.getString(R.string.RFID_Error_PCSC_OperationCancelled);
            }

            case RFID_ERROR_PCSC_CARD_IS_BUSY : {
                return resources.getString(R.string.RFID_Error_PCSC_CardIsBusy);
            }

            case RFID_ERROR_PCSC_FAILED_S_CARD : {
                return resources.getString(R.string.RFID_Error_PCSC_FailedSCard);
            }

            // The resource id spells this one ExtLe_Failed. Its value, 0x80020010, is six above
            // the last consecutive PCSC code.
            case RFID_ERROR_PCSC_EXT_LE_FAILED : {
                return resources.getString(R.string.RFID_Error_PCSC_ExtLe_Failed);
            }

            // From here on, the cases use bare decimal literals with no named constant in this
            // class. Callers can only pass them as raw numbers. Because switch labels must differ,
            // none of them can equal a named constant above, and a new one must be checked against
            // both kinds. This first group uses errLDS_ASN_ resources and lies just above
            // Integer.MIN_VALUE (-2147483648); the first three are listed out of order.
            case -2147483646 : {
                return resources.getString(R.string.errLDS_ASN_NotEnoughData);
            }

            case -2147483647 : {
                return resources.getString(R.string.errLDS_ASN_IncorrectData);
            }

            case -2147483645 : {
                return resources.getString(R.string.errLDS_ASN_Contents_UnexpectedData);
            }

            // The ASN_ group continues with consecutive values from -2147483640 up to -2147483609.
            // Values between -2147483644 and -2147483641, and between -2147483637 and -2147483632,
            // have no case and return as digits.
            case -2147483640 : {
                return resources.getString(R.string.errLDS_ASN_SignedData_IncorrectData);
            }

            case -2147483639 : {
                return resources.getString(R.string.errLDS_ASN_SignedData_EncapContents_IncorrectData);
            }

            case -2147483638 : {
                return resources.getString(R.string.errLDS_ASN_SignedData_Version_IncorrectData);
            }

            // -2147483631 follows -2147483638 with a gap of seven. From here on, the ASN_ values
            // rise by one per case up to -2147483609.
            case -2147483631 : {
                return resources.getString(R.string.errLDS_ASN_SignedData_DigestAlgorithms_IncorrectData);
            }

            case -2147483630 : {
                return resources.getString(R.string.errLDS_ASN_LDSObject_VersionInfo_IncorrectData);
            }

            case -2147483629 : {
                return resources.getString(R.string.errLDS_ASN_LDSObject_IncorrectData);
            }

            case -2147483628 : {
                return resources.getString(R.string.errLDS_ASN_LDSObject_Version_IncorrectData);
            }

            case -2147483627 : {
                return resources.getString(R.string.errLDS_ASN_LDSObject_DigestAlgorithm_IncorrectData);
            }

            case -2147483626 : {
                return resources.getString(R.string.errLDS_ASN_LDSObject_DGHashes_IncorrectData);
            }

            // The ASN_Certificate_ cases run from -2147483625 to -2147483617, one value per
            // field-named resource.
            case -2147483625 : {
                return resources.getString(R.string.errLDS_ASN_Certificate_IncorrectData);
            }

            case -2147483624 : {
                return resources.getString(R.string.errLDS_ASN_Certificate_Version_IncorrectData);
            }

            case -2147483623 : {
                return resources.getString(R.string.errLDS_ASN_Certificate_SN_IncorrectData);
            }

            case -2147483622 : {
                return resources.getString(R.string.errLDS_ASN_Certificate_Signature_IncorrectData);
            }

            case -2147483621 : {
                return resources.getString(R.string.errLDS_ASN_Certificate_Issuer_IncorrectData);
            }

            case -2147483620 : {
                return resources.getString(R.string.errLDS_ASN_Certificate_Validity_IncorrectData);
            }

            case -2147483619 : {
                return resources.getString(R.string.errLDS_ASN_Certificate_Subject_IncorrectData);
            }

            case -2147483618 : {
                return resources.getString(R.string.errLDS_ASN_Certificate_SubjectPK_IncorrectData);
            }

            case -2147483617 : {
                return resources.getString(R.string.errLDS_ASN_Certificate_Extensions_IncorrectData);
            }

            // The ASN_SignerInfo_ cases occupy -2147483616 to -2147483609. Value -2147483608 and
            // those after it have no case until -2147483600.
            case -2147483616 : {
                return resources.getString(R.string.errLDS_ASN_SignerInfo_IncorrectData);
            }

            case -2147483615 : {
                return resources.getString(R.string.errLDS_ASN_SignerInfo_Version_IncorrectData);
            }

            case -2147483614 : {
                return resources.getString(R.string.errLDS_ASN_SignerInfo_SID_IncorrectData);
            }

            case -2147483613 : {
                return resources.getString(R.string.errLDS_ASN_SignerInfo_DigestAlg_IncorrectData);
            }

            case -2147483612 : {
                return resources.getString(R.string.errLDS_ASN_SignerInfo_SignedAttrs_IncorrectData);
            }

            case -2147483611 : {
                return resources.getString(R.string.errLDS_ASN_SignerInfo_SignAlg_IncorrectData);
            }

            case -2147483610 : {
                return resources.getString(R.string.errLDS_ASN_SignerInfo_Signature_IncorrectData);
            }

            case -2147483609 : {
                return resources.getString(R.string.errLDS_ASN_SignerInfo_UnsignedAttrs_IncorrectData);
            }

            // These seven cases, -2147483600 to -2147483594, mix errLDS_ICAO_ resources with one
            // errLDS_Auth_ resource at -2147483595.
            case -2147483600 : {
                return resources.getString(R.string.errLDS_ICAO_LDSObject_UnsupportedDigestAlgorithm);
            }

            case -2147483599 : {
                return resources.getString(R.string.errLDS_ICAO_SignedData_SignerInfos_Empty);
            }

            case -2147483598 : {
                return resources.getString(R.string.errLDS_ICAO_SignerInfo_UnsupportedDigestAlgorithm);
            }

            case -2147483597 : {
                return resources.getString(R.string.errLDS_ICAO_SignerInfo_UnsupportedSignatureAlgorithm);
            }

            case -2147483596 : {
                return resources.getString(R.string.errLDS_ICAO_SignerInfo_MessageDigestError);
            }

            // A lone errLDS_Auth_ resource placed among the ICAO_ values. The remaining Auth_
            // cases start at -2147483568 below.
            case -2147483595 : {
                return resources.getString(R.string.errLDS_Auth_SignerInfo_CantFindCertificate);
            }

            case -2147483594 : {
                return resources.getString(R.string.errLDS_ICAO_SignerInfo_SignedAttrs_Missed);
            }

            // The errLDS_Auth_ cases cover -2147483568 to -2147483558 without gaps. Auth_Error
            // (-2147483568) is listed last although it is the lowest of them.
            case -2147483567 : {
                return resources.getString(R.string.errLDS_Auth_UnsupportedSignatureAlgorithm);
            }

            case -2147483566 : {
                return resources.getString(R.string.errLDS_Auth_UnsupportedPublicKeyAlgorithm);
            }

            case -2147483565 : {
                return resources.getString(R.string.errLDS_Auth_MessedAlgorithms);
            }

            case -2147483564 : {
                return resources.getString(R.string.errLDS_Auth_PublicKeyDataInvalid);
            }

            case -2147483563 : {
                return resources.getString(R.string.errLDS_Auth_AlgorithmParametersDataInvalid);
            }

            case -2147483562 : {
                return resources.getString(R.string.errLDS_Auth_SignatureDataInvalid);
            }

            case -2147483561 : {
                return resources.getString(R.string.errLDS_Auth_UnsupportedDigestAlgorithm);
            }

            case -2147483560 : {
                return resources.getString(R.string.errLDS_Auth_SignatureDataIncorrect);
            }

            case -2147483559 : {
                return resources.getString(R.string.errLDS_Auth_AlgorithmParametersNotDefined);
            }

            case -2147483558 : {
                return resources.getString(R.string.errLDS_Auth_SignatureCheckFailed);
            }

            // The smallest Auth_ value, placed after the others. Its position does not affect
            // which input it matches.
            case -2147483568 : {
                return resources.getString(R.string.errLDS_Auth_Error);
            }

            // The only case at -2147483536, with no other literal case between it and the PACE
            // group below.
            case -2147483536 : {
                return resources.getString(R.string.errLDS_DG_WrongTag);
            }

            // The errLDS_PACE_ cases run from -2130706400 to -2130706390 in steps of one. This is
            // a different range from the -21474836xx literals above, so the two sets cannot
            // overlap.
            case -2130706400 : {
                return resources.getString(R.string.errLDS_PACE_Info_NotAvailable);
            }

            case -2130706399 : {
                return resources.getString(R.string.errLDS_PACE_SymmetricCypher_CantInitialize);
            }

            case -2130706398 : {
                return resources.getString(R.string.errLDS_PACE_KeyAgreement_CantInitialize);
            }

            case -2130706397 : {
                return resources.getString(R.string.errLDS_PACE_EphemeralKeys_CantCreate);
            }

            case -2130706396 : {
                return resources.getString(R.string.errLDS_PACE_Mapping_CantDecodeNonce);
            }

            case -2130706395 : {
                return resources.getString(R.string.errLDS_PACE_SharedSecret_CantCreate);
            }

            case -2130706394 : {
                return resources.getString(R.string.errLDS_PACE_DomainParams_UnsupportedFormat);
            }

            case -2130706393 : {
                return resources.getString(R.string.errLDS_PACE_EphemeralKeys_Incorrect);
            }

            case -2130706392 : {
                return resources.getString(R.string.errLDS_PACE_Mapping_EphemeralKeys_Incorrect);
            }

            case -2130706391 : {
                return resources.getString(R.string.errLDS_PACE_Mapping_CantPerform);
            }

            // -2130706390 is the last PACE_ value. The next case, -2130706384, starts the CA_
            // group, leaving five unmatched values between them.
            case -2130706390 : {
                return resources.getString(R.string.errLDS_PACE_NonMatchingAuthTokens);
            }

            // The errLDS_CA_ cases cover -2130706384 to -2130706376 without gaps.
            case -2130706384 : {
                return resources.getString(R.string.errLDS_CA_CantFindPublicKey);
            }

            case -2130706383 : {
                return resources.getString(R.string.errLDS_CA_CantFindInfo);
            }

            case -2130706382 : {
                return resources.getString(R.string.errLDS_CA_IncorrectVersion);
            }

            case -2130706381 : {
                return resources.getString(R.string.errLDS_CA_CantFindDomainParameters);
            }

            case -2130706380 : {
                return resources.getString(R.string.errLDS_CA_KeyAgreement_CantInitialize);
            }

            case -2130706379 : {
                return resources.getString(R.string.errLDS_CA_PublicKey_UnsupportedAlgorithm);
            }

            case -2130706378 : {
                return resources.getString(R.string.errLDS_CA_EphemeralKeys_CantCreate);
            }

            case -2130706377 : {
                return resources.getString(R.string.errLDS_CA_SharedSecret_CantCreate);
            }

            case -2130706376 : {
                return resources.getString(R.string.errLDS_CA_NonMatchingAuthTokens);
            }

            // The errLDS_TA_ cases run from -2130706368 to -2130706363, six consecutive values.
            case -2130706368 : {
                return resources.getString(R.string.errLDS_TA_IncorrectVersion);
            }

            case -2130706367 : {
                return resources.getString(R.string.errLDS_TA_CantBuildCertificateChain);
            }

            case -2130706366 : {
                return resources.getString(R.string.errLDS_TA_CantFindISPrivateKey);
            }

            case -2130706365 : {
                return resources.getString(R.string.errLDS_TA_PublicKey_UnsupportedAlgorithm);
            }

            case -2130706364 : {
                return resources.getString(R.string.errLDS_TA_SignatureBuildingError);
            }

            case -2130706363 : {
                return resources.getString(R.string.errLDS_TA_InvalidKeyAlgorithmParameters);
            }

            // The errLDS_AA_ cases run from -2130706352 to -2130706345, eight consecutive values.
            case -2130706352 : {
                return resources.getString(R.string.errLDS_AA_PublicKey_UnsupportedAlgorithm);
            }

            case -2130706351 : {
                return resources.getString(R.string.errLDS_AA_PublicKey_IncorrectData);
            }

            case -2130706350 : {
                return resources.getString(R.string.errLDS_AA_PublicKey_IncorrectParameters);
            }

            case -2130706349 : {
                return resources.getString(R.string.errLDS_AA_PublicKey_UndefinedParameters);
            }

            case -2130706348 : {
                return resources.getString(R.string.errLDS_AA_Signature_IncorrectData);
            }

            case -2130706347 : {
                return resources.getString(R.string.errLDS_AA_UnsupportedRecoveryScheme);
            }

            case -2130706346 : {
                return resources.getString(R.string.errLDS_AA_IncorrectTrailer);
            }

            case -2130706345 : {
                return resources.getString(R.string.errLDS_AA_UnsupportedDigestAlgorithm);
            }

            // The CV certificate cases that follow skip -2130706335, so that value has no case and
            // returns as "-2130706335". The resource here is named CVCertificate_, without the
            // underscore the next four use.
            case -2130706336 : {
                return resources.getString(R.string.errLDS_CVCertificate_MissingMandatoryData_PK);
            }

            case -2130706334 : {
                return resources.getString(R.string.errLDS_CV_Certificate_PublicKey_Unsupported);
            }

            case -2130706333 : {
                return resources.getString(R.string.errLDS_CV_Certificate_CHAT_UnsupportedTerminalType);
            }

            case -2130706332 : {
                return resources.getString(R.string.errLDS_CV_Certificate_PrivateKey_Unsupported);
            }

            case -2130706331 : {
                return resources.getString(R.string.errLDS_CV_Certificate_PrivateKey_InvalidParams);
            }

            // The errLDS_RI_SectorKey_ cases are -2130706320 to -2130706318.
            case -2130706320 : {
                return resources.getString(R.string.errLDS_RI_SectorKey_CantFind);
            }

            case -2130706319 : {
                return resources.getString(R.string.errLDS_RI_SectorKey_IncorrectData);
            }

            case -2130706318 : {
                return resources.getString(R.string.errLDS_RI_SectorKey_IncompleteData);
            }

            // The errLDS_CV_Certificate_ parsing cases run from -2130706080 to -2130706070, eleven
            // consecutive values. They sit well apart from the CV cases at -21307063xx above.
            case -2130706080 : {
                return resources.getString(R.string.errLDS_CV_Certificate_IncorrectData);
            }

            case -2130706079 : {
                return resources.getString(R.string.errLDS_CV_Certificate_CPI_IncorrectData);
            }

            case -2130706078 : {
                return resources.getString(R.string.errLDS_CV_Certificate_CAR_IncorrectData);
            }

            case -2130706077 : {
                return resources.getString(R.string.errLDS_CV_Certificate_PublicKey_IncorrectData);
            }

            case -2130706076 : {
                return resources.getString(R.string.errLDS_CV_Certificate_CHR_IncorrectData);
            }

            case -2130706075 : {
                return resources.getString(R.string.errLDS_CV_Certificate_CHAT_IncorrectData);
            }

            case -2130706074 : {
                return resources.getString(R.string.errLDS_CV_Certificate_ValidFrom_IncorrectData);
            }

            case -2130706073 : {
                return resources.getString(R.string.errLDS_CV_Certificate_ValidTo_IncorrectData);
            }

            case -2130706072 : {
                return resources.getString(R.string.errLDS_CV_Certificate_Extensions_IncorrectData);
            }

            case -2130706071 : {
                return resources.getString(R.string.errLDS_CV_Certificate_PrivateKey_IncorrectData);
            }

            case -2130706070 : {
                return resources.getString(R.string.errLDS_CV_Certificate_PrivateKey_Missing);
            }

            // The ntfLDS_ resources start here. They are matched by literals around -1879048191
            // and do not fall within any errLDS_ range above. The first six values are consecutive
            // up to -1879048186.
            case -1879048191 : {
                return resources.getString(R.string.ntfLDS_ASN_Certificate_IncorrectVersion);
            }

            case -1879048190 : {
                return resources.getString(R.string.ntfLDS_ASN_Certificate_NonMatchingSignatureAlgorithm);
            }

            case -1879048189 : {
                return resources.getString(R.string.ntfLDS_ASN_Certificate_IncorrectTimeCoding);
            }

            case -1879048188 : {
                return resources.getString(R.string.ntfLDS_ASN_Certificate_IncorrectUseOfGeneralizedTime);
            }

            case -1879048187 : {
                return resources.getString(R.string.ntfLDS_ASN_Certificate_EmptyIssuer);
            }

            case -1879048186 : {
                return resources.getString(R.string.ntfLDS_ASN_Certificate_EmptySubject);
            }

            // -1879048169 is listed between -1879048186 and -1879048184 but is numerically apart
            // from both; matching is still by exact value.
            case -1879048169 : {
                return resources.getString(R.string.ntfLDS_ASN_Certificate_DuplicatingExtensions);
            }

            case -1879048184 : {
                return resources.getString(R.string.ntfLDS_ASN_Certificate_UnsupportedCriticalExtension);
            }

            // -1879048178 to -1879048176 are consecutive. Values -1879048183 to -1879048179 have
            // no case.
            case -1879048178 : {
                return resources.getString(R.string.ntfLDS_ASN_Certificate_ForcedDefaultCSCARole);
            }

            case -1879048177 : {
                return resources.getString(R.string.ntfLDS_ASN_Certificate_ForcedDefaultDSRole);
            }

            case -1879048176 : {
                return resources.getString(R.string.ntfLDS_ASN_Certificate_IncorrectIssuerSubjectDS);
            }

            // The two ntfLDS_ASN_SignedData_ cases use -1879047776 and -1879047936. They are
            // listed higher value first.
            case -1879047776 : {
                return resources.getString(R.string.ntfLDS_ASN_SignedData_Version_Incorrect);
            }

            case -1879047936 : {
                return resources.getString(R.string.ntfLDS_ASN_SignedData_OID_Incorrect);
            }

            // The ntfLDS_ICAO_COM_ cases run from -1879048160 to -1879048154, seven consecutive
            // values.
            case -1879048160 : {
                return resources.getString(R.string.ntfLDS_ICAO_COM_LDS_Version_Incorrect);
            }

            case -1879048159 : {
                return resources.getString(R.string.ntfLDS_ICAO_COM_LDS_Version_Missing);
            }

            case -1879048158 : {
                return resources.getString(R.string.ntfLDS_ICAO_COM_Unicode_Version_Incorrect);
            }

            case -1879048157 : {
                return resources.getString(R.string.ntfLDS_ICAO_COM_Unicode_Version_Missing);
            }

            case -1879048156 : {
                return resources.getString(R.string.ntfLDS_ICAO_COM_DGPM_Incorrect);
            }

            case -1879048155 : {
                return resources.getString(R.string.ntfLDS_ICAO_COM_DGPM_Missing);
            }

            case -1879048154 : {
                return resources.getString(R.string.ntfLDS_ICAO_COM_DGPM_Unexpected);
            }

            // The Application_ cases are -1879048144 to -1879048141.
            case -1879048144 : {
                return resources.getString(R.string.ntfLDS_ICAO_Application_LDSVersion_Unsupported);
            }

            case -1879048143 : {
                return resources.getString(R.string.ntfLDS_ICAO_Application_UnicodeVersion_Unsupported);
            }

            case -1879048142 : {
                return resources.getString(R.string.ntfLDS_ICAO_Application_LDSVersion_Inconsistent);
            }

            case -1879048141 : {
                return resources.getString(R.string.ntfLDS_ICAO_Application_UnicodeVersion_Inconsistent);
            }

            // A lone value at -1879047744 for the master-list version resource.
            case -1879047744 : {
                return resources.getString(R.string.ntfLDS_ICAO_MasterList_Version_Incorrect);
            }

            // The SignedData cases split into two runs: -1879047935 to -1879047933, and
            // -1879047760 to -1879047758 three cases later.
            case -1879047935 : {
                return resources.getString(R.string.ntfLDS_ICAO_SignedData_Version_Incorrect);
            }

            case -1879047934 : {
                return resources.getString(R.string.ntfLDS_ICAO_SignedData_DigestAlgorithms_Empty);
            }

            case -1879047933 : {
                return resources.getString(R.string.ntfLDS_ICAO_SignedData_DigestAlgorithms_Unsupported);
            }

            case -1879047760 : {
                return resources.getString(R.string.ntfLDS_ICAO_SignedData_Certificates_Missed);
            }

            case -1879047759 : {
                return resources.getString(R.string.ntfLDS_ICAO_SignedData_Certificates_Empty);
            }

            case -1879047758 : {
                return resources.getString(R.string.ntfLDS_ICAO_SignedData_CRLs_IncorrectUsage);
            }

            // The ntfLDS_ICAO_Certificate_ cases start at -1879047680 and rise by one up to
            // -1879047616. Only -1879047641, -1879047640, -1879047632 and -1879047631 are skipped,
            // so those four return as digits.
            case -1879047680 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Version_Missed);
            }

            case -1879047679 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Version_Incorrect);
            }

            case -1879047678 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Issuer_Country_Missed);
            }

            case -1879047677 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Issuer_CommonName_Missed);
            }

            case -1879047676 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Issuer_CountryNonCompliant);
            }

            case -1879047675 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Subject_Country_Missed);
            }

            case -1879047674 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Subject_CommonName_Missed);
            }

            case -1879047673 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Subject_CountryNonCompliant);
            }

            case -1879047672 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_UsingNonCompliantData);
            }

            case -1879047671 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_UnsupportedSignatureAlgorithm);
            }

            case -1879047670 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_UnsupportedPublicKeyAlgorithm);
            }

            case -1879047669 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_MissedExtensions);
            }

            // -1879047668 maps to a resource named plainly Certificate_Validity, next to the Ext_
            // resources that follow.
            case -1879047668 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Validity);
            }

            case -1879047667 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Ext_UsingNonCompliantData);
            }

            case -1879047666 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Ext_KeyUsage_Missed);
            }

            case -1879047665 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Ext_KeyUsage_NotCritical);
            }

            case -1879047664 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Ext_KeyUsage_IncorrectData);
            }

            case -1879047663 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Ext_BasicC_Missed);
            }

            // The BasicC_ IncorrectUsage1 and IncorrectUsage2 cases (-1879047662 and -1879047661)
            // have separate resources, so the two codes can show different text.
            case -1879047662 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Ext_BasicC_IncorrectUsage1);
            }

            case -1879047661 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Ext_BasicC_IncorrectUsage2);
            }

            case -1879047660 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Ext_BasicC_NotCritical);
            }

            case -1879047659 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Ext_BasicC_IncorrectData);
            }

            case -1879047658 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Ext_BasicC_PathLenC_Missed);
            }

            case -1879047657 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Ext_BasicC_PathLenC_Incorrect);
            }

            case -1879047656 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Ext_ExtKeyUsage_NotCritical);
            }

            case -1879047655 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Ext_ExtKeyUsage_IncorrectUsage);
            }

            case -1879047654 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Ext_ExtKeyUsage_IncorrectData);
            }

            case -1879047653 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Ext_AuthKeyID_Missed);
            }

            case -1879047652 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Ext_AuthKeyID_IncorrectData);
            }

            case -1879047651 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Ext_AuthKeyID_KeyID_Missed);
            }

            case -1879047650 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Ext_SubjectKeyID_Missed);
            }

            case -1879047649 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Ext_SubjectKeyID_IncorrectData);
            }

            case -1879047648 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Ext_PrivateKeyUP_Missed);
            }

            case -1879047647 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Ext_PrivateKeyUP_IncorrectData);
            }

            case -1879047646 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Ext_PrivateKeyUP_Empty);
            }

            case -1879047645 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Ext_SubjectAltName_Missed);
            }

            case -1879047644 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Ext_SubjectAltName_IncorrectData);
            }

            case -1879047643 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Ext_SubjectAltName_Empty);
            }

            // After -1879047642, the next case is -1879047639, leaving two values unmatched before
            // the SubjectAltName_DN_ cases.
            case -1879047642 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Ext_SubjectAltName_NonCompliant);
            }

            case -1879047639 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Ext_SubjectAltName_DN_Empty);
            }

            case -1879047638 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Ext_SubjectAltName_DN_Incorrect);
            }

            case -1879047637 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Ext_SubjectAltName_DN_NonCompliant);
            }

            case -1879047636 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Ext_IssuerAltName_Missed);
            }

            case -1879047635 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Ext_IssuerAltName_IncorrectData);
            }

            case -1879047634 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Ext_IssuerAltName_Empty);
            }

            // After -1879047633, the next case is -1879047630, leaving two values unmatched before
            // the IssuerAltName_DN_ cases.
            case -1879047633 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Ext_IssuerAltName_NonCompliant);
            }

            case -1879047630 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Ext_IssuerAltName_DN_Empty);
            }

            case -1879047629 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Ext_IssuerAltName_DN_Incorrect);
            }

            case -1879047628 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Ext_IssuerAltName_DN_NonCompliant);
            }

            case -1879047627 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Ext_DocTypeList_Missed);
            }

            case -1879047626 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Ext_DocTypeList_IncorrectData);
            }

            case -1879047625 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Ext_DocTypeList_Version);
            }

            case -1879047624 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Ext_DocTypeList_DocTypes);
            }

            case -1879047623 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Ext_DocTypeList_DocTypes_Empty);
            }

            case -1879047622 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Ext_CertPolicies_IncorrectData);
            }

            case -1879047621 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Ext_CertPolicies_Empty);
            }

            case -1879047620 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Ext_CertPolicies_PolicyID_Missed);
            }

            case -1879047619 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Ext_CRLDistPoint_Missed);
            }

            case -1879047618 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Ext_CRLDistPoint_IncorrectData);
            }

            case -1879047617 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Ext_CRLDistPoint_Empty);
            }

            // -1879047616 is the highest of the ICAO_Certificate_ values. The next case returns to
            // -1879047932, as the switch ignores order.
            case -1879047616 : {
                return resources.getString(R.string.ntfLDS_ICAO_Certificate_Ext_CRLDistPoint_PointMissed);
            }

            // The LDSObject_ and SignerInfo_ cases run from -1879047932 to -1879047918. They
            // continue at -1879047909 after a gap that partly holds the Auth_SignerInfo_ cases
            // further down.
            case -1879047932 : {
                return resources.getString(R.string.ntfLDS_ICAO_LDSObject_IncorrectContentOID);
            }

            case -1879047931 : {
                return resources.getString(R.string.ntfLDS_ICAO_LDSObject_DGNumber_Incorrect);
            }

            case -1879047930 : {
                return resources.getString(R.string.ntfLDS_ICAO_LDSObject_DGHash_Missing);
            }

            case -1879047929 : {
                return resources.getString(R.string.ntfLDS_ICAO_LDSObject_DGHash_Extra);
            }

            case -1879047928 : {
                return resources.getString(R.string.ntfLDS_ICAO_LDSObject_Version_Incorrect);
            }

            case -1879047927 : {
                return resources.getString(R.string.ntfLDS_ICAO_SignedData_SignerInfos_MultipleEntries);
            }

            // The resources switch here from the ntfLDS_ICAO_ prefix to ntfLDS_ASN_SignerInfo_,
            // although the values keep rising by one.
            case -1879047926 : {
                return resources.getString(R.string.ntfLDS_ASN_SignerInfo_Version_Incorrect);
            }

            case -1879047925 : {
                return resources.getString(R.string.ntfLDS_ASN_SignerInfo_SID_IncorrectChoice);
            }

            case -1879047924 : {
                return resources.getString(R.string.ntfLDS_ASN_SignerInfo_SID_DigestAlgorithmNotListed);
            }

            case -1879047923 : {
                return resources.getString(R.string.ntfLDS_ASN_SignerInfo_MessageDigestAttr_Missing);
            }

            case -1879047922 : {
                return resources.getString(R.string.ntfLDS_ASN_SignerInfo_MessageDigestAttr_Data);
            }

            case -1879047921 : {
                return resources.getString(R.string.ntfLDS_ASN_SignerInfo_MessageDigestAttr_Value);
            }

            case -1879047920 : {
                return resources.getString(R.string.ntfLDS_ASN_SignerInfo_ContentTypeAttr_Missing);
            }

            case -1879047919 : {
                return resources.getString(R.string.ntfLDS_ASN_SignerInfo_ContentTypeAttr_Data);
            }

            case -1879047918 : {
                return resources.getString(R.string.ntfLDS_ASN_SignerInfo_ContentTypeAttr_Value);
            }

            // The SigningTimeAttr_ cases are -1879047909 to -1879047907. Values -1879047917 and
            // -1879047916 have no case.
            case -1879047909 : {
                return resources.getString(R.string.ntfLDS_ASN_SignerInfo_SigningTimeAttr_Missing);
            }

            case -1879047908 : {
                return resources.getString(R.string.ntfLDS_ASN_SignerInfo_SigningTimeAttr_Data);
            }

            case -1879047907 : {
                return resources.getString(R.string.ntfLDS_ASN_SignerInfo_SigningTimeAttr_Value);
            }

            // The Auth_SignerInfo_Certificate_ cases are -1879047915 to -1879047911. They fill
            // most of the gap in the run above, and -1879047910 is matched by the last case in the
            // switch.
            case -1879047915 : {
                return resources.getString(R.string.ntfLDS_Auth_SignerInfo_Certificate_Validity);
            }

            case -1879047914 : {
                return resources.getString(R.string.ntfLDS_Auth_SignerInfo_Certificate_RootIsNotTrusted);
            }

            case -1879047913 : {
                return resources.getString(R.string.ntfLDS_Auth_SignerInfo_Certificate_CantFindCSCA);
            }

            case -1879047912 : {
                return resources.getString(R.string.ntfLDS_Auth_SignerInfo_Certificate_Revoked);
            }

            case -1879047911 : {
                return resources.getString(R.string.ntfLDS_Auth_SignerInfo_Certificate_SignatureInvalid);
            }

            // The five MLSignerInfo_ cases (-1845493483 to -1845493479) pair one to one with the
            // SignerInfo_ cases above. Each value is its SignerInfo counterpart plus 33554432: for
            // example, -1879047915 + 33554432 = -1845493483, both for Certificate_Validity.
            case -1845493483 : {
                return resources.getString(R.string.ntfLDS_Auth_MLSignerInfo_Certificate_Validity);
            }

            case -1845493482 : {
                return resources.getString(R.string.ntfLDS_Auth_MLSignerInfo_Certificate_RootIsNotTrusted);
            }

            case -1845493481 : {
                return resources.getString(R.string.ntfLDS_Auth_MLSignerInfo_Certificate_CantFindCSCA);
            }

            case -1845493480 : {
                return resources.getString(R.string.ntfLDS_Auth_MLSignerInfo_Certificate_Revoked);
            }

            case -1845493479 : {
                return resources.getString(R.string.ntfLDS_Auth_MLSignerInfo_Certificate_SignatureInvalid);
            }

            // The ntfLDS_SI_ cases run from -1862270976 to -1862270962. -1862270208 is inserted at
            // the TA_PACEStaticBindingUsed case, which is listed in the middle but is numerically
            // far from its neighbours.
            case -1862270976 : {
                return resources.getString(R.string.ntfLDS_SI_PACE_Info_UnsupportedStdParameters);
            }

            case -1862270975 : {
                return resources.getString(R.string.ntfLDS_SI_PACE_Info_DeprecatedVersion);
            }

            case -1862270974 : {
                return resources.getString(R.string.ntfLDS_SI_PACE_DomainParams_UsingStdRef);
            }

            case -1862270973 : {
                return resources.getString(R.string.ntfLDS_SI_PACE_DomainParams_UnsupportedAlgorithm);
            }

            case -1862270972 : {
                return resources.getString(R.string.ntfLDS_SI_CA_Info_IncorrectVersion);
            }

            case -1862270971 : {
                return resources.getString(R.string.ntfLDS_SI_CA_PublicKey_UnsupportedAlgorithm);
            }

            case -1862270970 : {
                return resources.getString(R.string.ntfLDS_SI_CA_DomainParams_UnsupportedAlgorithm);
            }

            case -1862270969 : {
                return resources.getString(R.string.ntfLDS_SI_TA_Info_IncorrectVersion);
            }

            case -1862270968 : {
                return resources.getString(R.string.ntfLDS_SI_TA_Info_FileIDForVersion2);
            }

            // -1862270208 lies between the SI_ values above and the SI_Storage_ values below, and
            // is the only case in that span.
            case -1862270208 : {
                return resources.getString(R.string.ntfLDS_TA_PACEStaticBindingUsed);
            }

            case -1862270967 : {
                return resources.getString(R.string.ntfLDS_SI_eIDSecurity_UnsupportedDigestAlgorithm);
            }

            case -1862270966 : {
                return resources.getString(R.string.ntfLDS_SI_RI_Info_IncorrectVersion);
            }

            case -1862270965 : {
                return resources.getString(R.string.ntfLDS_SI_RI_DomainParams_UnsupportedAlgorithm);
            }

            case -1862270964 : {
                return resources.getString(R.string.ntfLDS_SI_AA_Info_IncorrectVersion);
            }

            case -1862270963 : {
                return resources.getString(R.string.ntfLDS_SI_AA_Info_UnsupportedAlgorithm);
            }

            case -1862270962 : {
                return resources.getString(R.string.ntfLDS_SI_AA_Info_InconsistentAlgorithmReference);
            }

            // The SI_Storage_ cases cover -1862270720 to -1862270704, seventeen consecutive
            // values. They sit between the SI_ range and the CVCertificate_ profile range.
            case -1862270720 : {
                return resources.getString(R.string.ntfLDS_SI_Storage_PACE_Info_NotAvailable);
            }

            case -1862270719 : {
                return resources.getString(R.string.ntfLDS_SI_Storage_PACE_Info_NoStdParameters);
            }

            case -1862270718 : {
                return resources.getString(R.string.ntfLDS_SI_Storage_PACE_Info_NoMatchingDomainParams);
            }

            case -1862270717 : {
                return resources.getString(R.string.ntfLDS_SI_Storage_CA_Info_NotAvailable);
            }

            case -1862270716 : {
                return resources.getString(R.string.ntfLDS_SI_Storage_CA_DomainParams_NoRequiredOption);
            }

            case -1862270715 : {
                return resources.getString(R.string.ntfLDS_SI_Storage_CA_DomainParams_NotAvailable);
            }

            case -1862270714 : {
                return resources.getString(R.string.ntfLDS_SI_Storage_CA_AnonymousInfos);
            }

            case -1862270713 : {
                return resources.getString(R.string.ntfLDS_SI_Storage_CA_Info_NoMatchingDomainParams);
            }

            case -1862270712 : {
                return resources.getString(R.string.ntfLDS_SI_Storage_CA_Info_NoMatchingPublicKey);
            }

            case -1862270711 : {
                return resources.getString(R.string.ntfLDS_SI_Storage_CA_IncorrectInfosQuantity);
            }

            case -1862270710 : {
                return resources.getString(R.string.ntfLDS_SI_Storage_TA_Info_NotAvailable);
            }

            case -1862270709 : {
                return resources.getString(R.string.ntfLDS_SI_Storage_CardInfoLocator_MultipleEntries);
            }

            case -1862270708 : {
                return resources.getString(R.string.ntfLDS_SI_Storage_eIDSecurityInfo_MultipleEntries);
            }

            case -1862270707 : {
                return resources.getString(R.string.ntfLDS_SI_Storage_PrivilegedTI_MultipleEntries);
            }

            case -1862270706 : {
                return resources.getString(R.string.ntfLDS_SI_Storage_PrivilegedTI_IncorrectUsage);
            }

            case -1862270705 : {
                return resources.getString(R.string.ntfLDS_SI_Storage_RI_DomainParams_MultipleEntries);
            }

            case -1862270704 : {
                return resources.getString(R.string.ntfLDS_SI_Storage_PACEInfos_NonConsistant);
            }

            // The CVCertificate_ profile cases run from -1862270463 to -1862270460. The last one
            // uses the CV_Certificate_ spelling in its resource id.
            case -1862270463 : {
                return resources.getString(R.string.ntfLDS_CVCertificate_Profile_IncorrectVersion);
            }

            case -1862270462 : {
                return resources.getString(R.string.ntfLDS_CVCertificate_Validity);
            }

            case -1862270461 : {
                return resources.getString(R.string.ntfLDS_CVCertificate_NonCVCADomainParameters);
            }

            case -1862270460 : {
                return resources.getString(R.string.ntfLDS_CV_Certificate_PrivateKey_IncorrectVersion);
            }

            // The ntfLDS_MRZ_ cases are the only positive literals, from 139272 to 139288, and are
            // listed from highest to lowest. None of them equals a notification constant, whose
            // values in this region top out at 131104.
            case 139288 : {
                return resources.getString(R.string.ntfLDS_MRZ_Incorrect);
            }

            case 139287 : {
                return resources.getString(R.string.ntfLDS_MRZ_IncorrectChecksum);
            }

            case 139286 : {
                return resources.getString(R.string.ntfLDS_MRZ_OptionalData_IncorrectChecksum);
            }

            case 139285 : {
                return resources.getString(R.string.ntfLDS_MRZ_DOE_IncorrectChecksum);
            }

            case 139284 : {
                return resources.getString(R.string.ntfLDS_MRZ_DOE_Error);
            }

            case 139283 : {
                return resources.getString(R.string.ntfLDS_MRZ_DOE_SyntaxError);
            }

            case 139282 : {
                return resources.getString(R.string.ntfLDS_MRZ_Sex_Incorrect);
            }

            case 139281 : {
                return resources.getString(R.string.ntfLDS_MRZ_DOB_IncorrectChecksum);
            }

            case 139280 : {
                return resources.getString(R.string.ntfLDS_MRZ_DOB_Error);
            }

            case 139279 : {
                return resources.getString(R.string.ntfLDS_MRZ_DOB_SyntaxError);
            }

            case 139278 : {
                return resources.getString(R.string.ntfLDS_MRZ_Nationality_SyntaxError);
            }

            // After 139277, the next case is 139274. So 139276 and 139275 have no case and
            // getTranslation returns them as "139276" and "139275".
            case 139277 : {
                return resources.getString(R.string.ntfLDS_MRZ_Number_IncorrectChecksum);
            }

            case 139274 : {
                return resources.getString(R.string.ntfLDS_MRZ_Name_IsVoid);
            }

            case 139273 : {
                return resources.getString(R.string.ntfLDS_MRZ_IssuingState_SyntaxError);
            }

            // 139272 is the lowest MRZ value. Any positive code below it, other than 1 and 2,
            // reaches the default branch.
            case 139272 : {
                return resources.getString(R.string.ntfLDS_MRZ_DocumentType_Unknown);
            }

            // The ntfLDS_Biometrics_ cases step by 65536: -1878982656, -1878917120 and so on up to
            // -1878327296.
            case -1878982656 : {
                return resources.getString(R.string.ntfLDS_Biometrics_FormatOwner_Missing);
            }

            case -1878917120 : {
                return resources.getString(R.string.ntfLDS_Biometrics_FormatOwner_Incorrect);
            }

            case -1878851584 : {
                return resources.getString(R.string.ntfLDS_Biometrics_FormatType_Missing);
            }

            case -1878786048 : {
                return resources.getString(R.string.ntfLDS_Biometrics_FormatType_Incorrect);
            }

            case -1878720512 : {
                return resources.getString(R.string.ntfLDS_Biometrics_Type_Incorrect);
            }

            case -1878654976 : {
                return resources.getString(R.string.ntfLDS_Biometrics_SubType_Missing);
            }

            case -1878589440 : {
                return resources.getString(R.string.ntfLDS_Biometrics_SubType_Incorrect);
            }

            case -1878523904 : {
                return resources.getString(R.string.ntfLDS_Biometrics_BDB_Image_Missing);
            }

            case -1878458368 : {
                return resources.getString(R.string.ntfLDS_Biometrics_BDB_FormatID_Incorrect);
            }

            case -1878392832 : {
                return resources.getString(R.string.ntfLDS_Biometrics_BDB_Version_Incorrect);
            }

            // -1878327296 ends the first biometrics run. The next case, -1877999616, is five steps
            // of 65536 higher, so the four values in between return as digits.
            case -1878327296 : {
                return resources.getString(R.string.ntfLDS_Biometrics_BDB_DataLength_Incorrect);
            }

            // From -1877999616 to -1877344256, the BDB_Data_ cases again step by 65536, eleven
            // values in all.
            case -1877999616 : {
                return resources.getString(R.string.ntfLDS_Biometrics_BDB_Data_Gender);
            }

            case -1877934080 : {
                return resources.getString(R.string.ntfLDS_Biometrics_BDB_Data_EyeColor);
            }

            case -1877868544 : {
                return resources.getString(R.string.ntfLDS_Biometrics_BDB_Data_HairColor);
            }

            case -1877803008 : {
                return resources.getString(R.string.ntfLDS_Biometrics_BDB_Data_PoseAngle_Yaw);
            }

            case -1877737472 : {
                return resources.getString(R.string.ntfLDS_Biometrics_BDB_Data_PoseAngle_Pitch);
            }

            case -1877671936 : {
                return resources.getString(R.string.ntfLDS_Biometrics_BDB_Data_PoseAngle_Roll);
            }

            case -1877606400 : {
                return resources.getString(R.string.ntfLDS_Biometrics_BDB_Data_PoseAngleU_Yaw);
            }

            case -1877540864 : {
                return resources.getString(R.string.ntfLDS_Biometrics_BDB_Data_PoseAngleU_Pitch);
            }

            case -1877475328 : {
                return resources.getString(R.string.ntfLDS_Biometrics_BDB_Data_PoseAngleU_Roll);
            }

            case -1877409792 : {
                return resources.getString(R.string.ntfLDS_Biometrics_BDB_Data_FaceImageType);
            }

            case -1877344256 : {
                return resources.getString(R.string.ntfLDS_Biometrics_BDB_Data_ImageDataType);
            }

            // -1879047910 belongs numerically among the Auth_SignerInfo_Certificate_ values
            // (-1879047915 to -1879047911) but is listed last. It maps to a resource unrelated to
            // theirs.
            case -1879047910 : {
                return resources.getString(R.string.ntfLDS_UnsupportedImageFormat);
            }

            // Reached by any code without a case, including every RFID_NOTIFICATION_ constant and
            // the gaps noted above. Negative codes keep their sign, so an unlisted value such as
            // 0x80010003 comes back as "-2147418109".
            default:
                // Returns the decimal form, not hex. To match it with a constant above, a reader
                // has to convert it back, e.g. "-2097152000" is RFID_ERROR_NOT_PERFORMED, although
                // that one has a case of its own.
                return String.valueOf(notifcode);
        }
    }
}
