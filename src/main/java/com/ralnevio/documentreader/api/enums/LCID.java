/*
 * Maps numeric locale identifiers to readable English language names. The class holds one int
 * constant per supported locale. Its single static method switches on an incoming code and returns
 * the matching name, so 3082 gives "Spanish (Spain)". No state is kept between calls, so calls
 * never depend on one another or on their order. Codes without a case, including the NONE value 0,
 * come back as an empty string rather than null or an exception.
 */
package com.ralnevio.documentreader.api.enums;

import android.content.Context;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Pairs a holder of compile-time int constants with a lookup over them; being static final
 * literals is what lets getTranslation use the constants as switch case labels. The values follow
 * the locale identifier layout, with the primary language in the low 10 bits and the region above.
 * For example, SPANISH_MEXICO is 2058 = 2 × 1024 + 10, and the Spanish constants from 2058 up to
 * 20490 all share that primary part 10.
 */
public class LCID {

    /**
     * Retained only in source and dropped by the compiler, so it has no effect at run time. Its
     * body is empty and it has no target restriction, so it can tag any declaration, such as an
     * int parameter meant to hold one of the constants below, without the compiler checking the
     * value.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LCID_List {
    }

    /**
     * Zero lies below every real code here. getTranslation has no case for it, so NONE reaches the
     * default branch and maps to an empty string.
     */
    public static final int NONE = 0;
    /**
     * The first code with region part 1 and primary part 1: 1025 = 1 × 1024 + 1. Declaration order
     * here is free, but each value must stay distinct, because getTranslation uses every constant
     * except NONE as a case label and two equal labels fail to compile.
     */
    public static final int ARABIC_SAUDI_ARABIA = 1025;
    public static final int BULGARIAN = 1026;
    public static final int CATALAN = 1027;
    public static final int CHINESE_TAIWAN = 1028;
    public static final int CZECH = 1029;
    public static final int DANISH = 1030;
    public static final int GERMAN_GERMANY = 1031;
    public static final int GREEK = 1032;
    /**
     * 1033 = 1 × 1024 + 9, so English has primary part 9. The other English constants, such as
     * ENGLISH_UK 2057 and ENGLISH_PHILIPPINES 13321, keep that 9 and change only the multiple of
     * 1024.
     */
    public static final int ENGLISH_US = 1033;
    public static final int FINNISH = 1035;
    public static final int FRENCH_FRANCE = 1036;
    public static final int HEBREW_ISRAEL = 1037;
    public static final int HUNGARIAN = 1038;
    public static final int ICELANDIC = 1039;
    /**
     * 1057 = 1024 + 33 sits out of numeric order between 1039 and 1040. Position has no effect on
     * the lookup, which matches by value.
     */
    public static final int INDONESIAN = 1057;
    public static final int ITALIAN_ITALY = 1040;
    public static final int JAPANESE = 1041;
    public static final int KOREAN = 1042;
    public static final int DUTCH_NETHERLANDS = 1043;
    public static final int NORWEGIAN_BOKMAL = 1044;
    public static final int POLISH = 1045;
    public static final int PORTUGUESE_BRAZIL = 1046;
    public static final int ROMANIAN = 1048;
    public static final int RUSSIAN = 1049;
    public static final int CROATIAN_CROATIA = 1050;
    public static final int SLOVAK = 1051;
    public static final int ALBANIAN = 1052;
    public static final int SWEDISH = 1053;
    public static final int THAI_THAILAND = 1054;
    public static final int TURKISH = 1055;
    public static final int URDU_PAKISTAN = 1056;
    public static final int UKRAINIAN = 1058;
    public static final int BELARUSIAN = 1059;
    public static final int SLOVENIAN = 1060;
    public static final int ESTONIAN = 1061;
    public static final int LATVIAN = 1062;
    public static final int LITHUANIAN = 1063;
    public static final int PERSIAN_IRAN = 1065;
    public static final int VIETNAMESE = 1066;
    public static final int AZERI_LATIN = 1068;
    public static final int BASQUE = 1069;
    public static final int AFRIKAANS = 1078;
    public static final int GEORGIAN = 1079;
    public static final int FAEROESE = 1080;
    public static final int HINDI_INDIA = 1081;
    public static final int MALAY = 1086;
    public static final int KAZAKH = 1087;
    public static final int KYRGYZ_CYRILICK = 1088;
    public static final int SWAHILI = 1089;
    public static final int UZBEK_LATIN = 1091;
    public static final int TATAR = 1092;
    public static final int PUNJABI = 1094;
    public static final int GUJARATI = 1095;
    public static final int TAMIL = 1097;
    public static final int TELUGU = 1098;
    public static final int KANNADA = 1099;
    public static final int MARATHI = 1102;
    public static final int SANSKRIT = 1103;
    public static final int MONGOLIAN_CYRILIC = 1104;
    public static final int GALICIAN = 1110;
    public static final int KONKANI = 1111;
    public static final int SYRIAC = 1114;
    public static final int DIVEHI = 1125;
    /**
     * 1071 is declared after 1125, again out of numeric order. Only the value matters to the
     * switch.
     */
    public static final int MACEDONIAN_FYROM = 1071;
    /**
     * From here on the region multiplier is 2. ARABIC_IRAQ 2049 = 2 × 1024 + 1 shares primary part
     * 1 with ARABIC_SAUDI_ARABIA 1025 and differs only in the region bits.
     */
    public static final int ARABIC_IRAQ = 2049;
    public static final int CHINESE_PRC = 2052;
    public static final int GERMAN_SWITZERLAND = 2055;
    public static final int ENGLISH_UK = 2057;
    public static final int SPANISH_MEXICO = 2058;
    public static final int FRENCH_BELGIUM = 2060;
    public static final int ITALIAN_SWITZERLAND = 2064;
    public static final int DUTCH_BELGIUM = 2067;
    public static final int NORWEGIAN_NYORSK = 2068;
    public static final int PORTUGUESE_PORTUGAL = 2070;
    public static final int SERBIAN_LATIN = 2074;
    public static final int SWEDISH_FINLAND = 2077;
    public static final int AZERI_CYRILIC = 2092;
    public static final int MALAY_BRUNEI_DARUSSALAM = 2110;
    public static final int UZBEK_CYRILIC = 2115;
    /**
     * The region multiplier becomes 3: 3073 = 3 × 1024 + 1. The later blocks step the multiplier
     * up the same way, through 4097, 5121 and beyond.
     */
    public static final int ARABIC_EGYPT = 3073;
    public static final int CHINESE_HONGKONG_SAR = 3076;
    public static final int GERMAN_AUSTRIA = 3079;
    public static final int ENGLISH_AUSTRALIA = 3081;
    public static final int SPANISH_SPAIN = 3082;
    /**
     * 3084 = 3 × 1024 + 12, which pairs with FRENCH_FRANCE 1036 = 1 × 1024 + 12. The French
     * constants share primary part 12.
     */
    public static final int FRENCH_CANADA = 3084;
    public static final int SERBIAN_CYRILIC = 3098;
    public static final int ARABIC_LIBYA = 4097;
    public static final int CHINESE_SINGAPORE = 4100;
    public static final int ENGLISH_CANADA = 4105;
    public static final int SPANISH_GUATEMALA = 4106;
    public static final int GERMAN_LUXEMBOURG = 4103;
    public static final int FRENCH_SWITZERLAND = 4108;
    public static final int ARABIC_ALGERIA = 5121;
    public static final int CHINESE_MACAO_SAR = 5124;
    public static final int ENGLISH_NEW_ZEALAND = 5129;
    public static final int SPANISH_COSTA_RICA = 5130;
    public static final int GERMAN_LIECHTENSTEIN = 5127;
    public static final int FRENCH_LUXEMBOURG = 5132;
    public static final int ARABIC_MOROCCO = 6145;
    public static final int ENGLISH_IRELAND = 6153;
    public static final int SPANISH_PANAMA = 6154;
    public static final int FRENCH_MONACO = 6156;
    public static final int ARABIC_TUNISIA = 7169;
    public static final int ENGLISH_SOUTH_AFRICA = 7177;
    public static final int SPANISH_DOMINICAN_REPUBLIC = 7178;
    public static final int ARABIC_OMAN = 8193;
    public static final int ENGLISH_JAMAICA = 8201;
    public static final int SPANISH_VENEZUELA = 8202;
    public static final int ARABIC_YEMEN = 9217;
    public static final int ENGLISH_CARRIBEAN = 9225;
    public static final int SPANICH_COLOMBIA = 9226;
    public static final int ARABIC_SYRIA = 10241;
    public static final int ENGLISH_BELIZE = 10249;
    public static final int SPANISH_PERU = 10250;
    public static final int ARABIC_JORDAN = 11265;
    public static final int ENGLISH_TRINIDAD = 11273;
    public static final int SPANISH_ARGENTINA = 11274;
    public static final int ARABIC_LEBANON = 12289;
    public static final int ENGLISH_ZIMBABWE = 12297;
    public static final int SPANISH_ECUADOR = 12298;
    /**
     * 14337 = 14 × 1024 + 1 is declared before 13321. The numbers are not sorted in this region
     * either, so do not rely on declaration order to find a gap for a new value.
     */
    public static final int ARABIC_UAE = 14337;
    public static final int ENGLISH_PHILIPPINES = 13321;
    public static final int SPANISH_CHILE = 13322;
    public static final int ARABIC_BAHRAIN = 15361;
    public static final int SPANISH_URUGUAY = 14346;
    public static final int ARABIC_ARMENIAN = 1067;
    public static final int SPANISH_PARAGUAY = 15370;
    public static final int ARABIC_QATAR = 16385;
    public static final int SPANISH_BOLIVIA = 16394;
    public static final int SPANISH_EL_SALVADOR = 17418;
    public static final int SPANISH_HONDURAS = 18442;
    public static final int SPANISH_NICARAGUA = 19466;
    /**
     * The largest code, 20490 = 20 × 1024 + 10. Every value is positive and far inside the int
     * range.
     */
    public static final int SPANISH_PUERTO_RICO = 20490;

    /**
     * Returns a fixed English display name for code through one switch. The names are string
     * literals, so the result is the same whatever language the device uses. Example: 4105 matches
     * ENGLISH_CANADA and yields "English (Canada)", while 1034, which no constant holds, falls
     * through to the default. The method never returns null.
     */
    public static String getTranslation(Context context, int code) {
        // Java matches an int switch by value, so the order of the case labels carries no meaning.
        // Adding a locale needs both a new constant above and a new case here; a constant without
        // a case returns an empty string.
        switch (code) {
            case LCID.ARABIC_SAUDI_ARABIA:
                return "Arabic (Saudi Arabia)";
            case LCID.BULGARIAN:
                return "Bulgarian";
            case LCID.CATALAN:
                return "Catalan";
            case LCID.CHINESE_TAIWAN:
                return "Chinese (Taiwan)";
            case LCID.CZECH:
                return "Czech";
            case LCID.DANISH:
                return "Danish";
            case LCID.GERMAN_GERMANY:
                return "German (Germany)";
            case LCID.GREEK:
                return "Greek";
            case LCID.ENGLISH_US:
                return "English (United States)";
            case LCID.FINNISH:
                return "Finnish";
            case LCID.FRENCH_FRANCE:
                return "French (France)";
            case LCID.HEBREW_ISRAEL:
                return "Hebrew (Israel)";
            case LCID.HUNGARIAN:
                return "Hungarian";
            case LCID.ICELANDIC:
                return "Icelandic";
            case LCID.ITALIAN_ITALY:
                return "Italian (Italy)";
            case LCID.JAPANESE:
                return "Japanese";
            case LCID.KOREAN:
                return "Korean";
            case LCID.DUTCH_NETHERLANDS:
                return "Dutch (Netherlands)";
            case LCID.NORWEGIAN_BOKMAL:
                return "Norwegian (Bokmal)";
            case LCID.POLISH:
                return "Polish";
            case LCID.PORTUGUESE_BRAZIL:
                return "Portuguese (Brazil)";
            case LCID.ROMANIAN:
                return "Romanian";
            case LCID.RUSSIAN:
                return "Russian";
            case LCID.CROATIAN_CROATIA:
                return "Croatian (Croatia)";
            case LCID.SLOVAK:
                return "Slovak";
            case LCID.ALBANIAN:
                return "Albanian";
            case LCID.SWEDISH:
                return "Swedish";
            case LCID.THAI_THAILAND:
                return "Thai (Thailand)";
            case LCID.TURKISH:
                return "Turkish";
            case LCID.URDU_PAKISTAN:
                return "Urdu (Pakistan)";
            case LCID.INDONESIAN:
                return "Indonesian";
            case LCID.UKRAINIAN:
                return "Ukrainian";
            case LCID.BELARUSIAN:
                return "Belarusian";
            case LCID.SLOVENIAN:
                return "Slovenian";
            case LCID.ESTONIAN:
                return "Estonian";
            case LCID.LATVIAN:
                return "Latvian";
            case LCID.LITHUANIAN:
                return "Lithuanian";
            case LCID.PERSIAN_IRAN:
                return "Persian (Iran)";
            case LCID.VIETNAMESE:
                return "Vietnamese";
            // This case returns the name "Armenian" for the value 1067.
            case LCID.ARABIC_ARMENIAN:
                return "Armenian";
            case LCID.AZERI_LATIN:
                return "Azeri (Latin)";
            case LCID.BASQUE:
                return "Basque";
            case LCID.AFRIKAANS:
                return "Afrikaans";
            case LCID.GEORGIAN:
                return "Georgian";
            case LCID.FAEROESE:
                return "Faeroese";
            case LCID.HINDI_INDIA:
                return "Hindi (India)";
            case LCID.MALAY:
                return "Malay";
            case LCID.KAZAKH:
                return "Kazakh";
            case LCID.KYRGYZ_CYRILICK:
                return "Kyrgyz (Cyrillic)";
            case LCID.SWAHILI:
                return "Swahili";
            case LCID.UZBEK_LATIN:
                return "Uzbek (Latin)";
            case LCID.TATAR:
                return "Tatar";
            case LCID.PUNJABI:
                return "Punjabi";
            case LCID.GUJARATI:
                return "Gujarati";
            case LCID.TAMIL:
                return "Tamil";
            case LCID.TELUGU:
                return "Telugu";
            case LCID.KANNADA:
                return "Kannada";
            case LCID.MARATHI:
                return "Marathi";
            case LCID.SANSKRIT:
                return "Sanskrit";
            case LCID.MONGOLIAN_CYRILIC:
                return "Mongolian (Cyrillic)";
            case LCID.GALICIAN:
                return "Galician";
            case LCID.KONKANI:
                return "Konkani";
            case LCID.SYRIAC:
                return "Syriac";
            case LCID.DIVEHI:
                return "Divehi";
            case LCID.MACEDONIAN_FYROM:
                return "Macedonian (FYROM)";
            case LCID.ARABIC_IRAQ:
                return "Arabic (Iraq)";
            case LCID.CHINESE_PRC:
                return "Chinese (PRC)";
            case LCID.GERMAN_SWITZERLAND:
                return "German (Switzerland)";
            case LCID.ENGLISH_UK:
                return "English (United Kingdom)";
            case LCID.SPANISH_MEXICO:
                return "Spanish (Mexico)";
            case LCID.FRENCH_BELGIUM:
                return "French (Belgium)";
            case LCID.ITALIAN_SWITZERLAND:
                return "Italian (Switzerland)";
            case LCID.DUTCH_BELGIUM:
                return "Dutch (Belgium)";
            case LCID.NORWEGIAN_NYORSK:
                return "Norwegian (Nynorsk)";
            case LCID.PORTUGUESE_PORTUGAL:
                return "Portuguese (Portugal)";
            case LCID.SERBIAN_LATIN:
                return "Serbian (Latin)";
            case LCID.SWEDISH_FINLAND:
                return "Swedish (Finland)";
            case LCID.AZERI_CYRILIC:
                return "Azeri (Cyrillic)";
            case LCID.MALAY_BRUNEI_DARUSSALAM:
                return "Malay (Brunei Darussalam)";
            case LCID.UZBEK_CYRILIC:
                return "Uzbek (Cyrillic)";
            case LCID.ARABIC_EGYPT:
                return "Arabic (Egypt)";
            case LCID.ENGLISH_AUSTRALIA:
                return "English (Australia)";
            case LCID.SPANISH_SPAIN:
                return "Spanish (Spain)";
            case LCID.FRENCH_CANADA:
                return "French (Canada)";
            case LCID.GERMAN_AUSTRIA:
                return "German (Austria)";
            case LCID.SERBIAN_CYRILIC:
                return "Serbian (Cyrillic)";
            case LCID.ARABIC_ALGERIA:
                return "Arabic (Algeria)";
            // The returned text is exactly "Chinese (HongKong S.A.R.)", with no space inside
            // HongKong. Callers that compare against this string must use the same spelling.
            case LCID.CHINESE_HONGKONG_SAR:
                return "Chinese (HongKong S.A.R.)";
            case LCID.ARABIC_LIBYA:
                return "Arabic (Libya)";
            case LCID.CHINESE_SINGAPORE:
                return "Chinese (Singapore)";
            case LCID.ENGLISH_CANADA:
                return "English (Canada)";
            case LCID.SPANISH_GUATEMALA:
                return "Spanish (Guatemala)";
            case LCID.FRENCH_SWITZERLAND:
                return "French (Switzerland)";
            case LCID.GERMAN_LIECHTENSTEIN:
                return "German (Liechtenstein)";
            // Like the Hong Kong entry, this name keeps the "S.A.R." form with periods, so both
            // special administrative region names share one style.
            case LCID.CHINESE_MACAO_SAR:
                return "Chinese (Macao S.A.R.)";
            case LCID.ENGLISH_NEW_ZEALAND:
                return "English (New Zealand)";
            case LCID.FRENCH_LUXEMBOURG:
                return "French (Luxembourg)";
            case LCID.GERMAN_LUXEMBOURG:
                return "German (Luxembourg)";
            case LCID.ENGLISH_IRELAND:
                return "English (Ireland)";
            case LCID.FRENCH_MONACO:
                return "French (Monaco)";
            case LCID.SPANISH_COSTA_RICA:
                return "Spanish (Costa Rica)";
            case LCID.ARABIC_MOROCCO:
                return "Arabic (Morocco)";
            case LCID.ENGLISH_SOUTH_AFRICA:
                return "English (South Africa)";
            case LCID.SPANISH_PANAMA:
                return "Spanish (Panama)";
            case LCID.SPANISH_DOMINICAN_REPUBLIC:
                return "Spanish (Dominican Republic)";
            case LCID.ARABIC_TUNISIA:
                return "Arabic (Tunisia)";
            case LCID.ENGLISH_JAMAICA:
                return "English (Jamaica)";
            case LCID.SPANISH_VENEZUELA:
                return "Spanish (Venezuela)";
            case LCID.ARABIC_OMAN:
                return "Arabic (Oman)";
            case LCID.ENGLISH_CARRIBEAN:
                return "English (Caribbean)";
            case LCID.ARABIC_YEMEN:
                return "Arabic (Yemen)";
            // The constant is spelled SPANICH_COLOMBIA, so a text search for SPANISH_ does not
            // find this case. Its value 9226 = 9 × 1024 + 10 still carries the Spanish primary
            // part.
            case LCID.SPANICH_COLOMBIA:
                return "Spanish (Colombia)";
            case LCID.ARABIC_SYRIA:
                return "Arabic (Syria)";
            case LCID.ENGLISH_BELIZE:
                return "English (Belize)";
            case LCID.SPANISH_PERU:
                return "Spanish (Peru)";
            case LCID.ARABIC_JORDAN:
                return "Arabic (Jordan)";
            case LCID.ENGLISH_TRINIDAD:
                return "English (Trinidad)";
            case LCID.SPANISH_ARGENTINA:
                return "Spanish (Argentina)";
            case LCID.ARABIC_LEBANON:
                return "Arabic (Lebanon)";
            case LCID.ENGLISH_ZIMBABWE:
                return "English (Zimbabwe)";
            case LCID.SPANISH_ECUADOR:
                return "Spanish (Ecuador)";
            // The switch returns "Arabic (UAE)" for 14337. This case appears later in the switch
            // than its declaration order above would suggest, which has no effect on the lookup.
            case LCID.ARABIC_UAE:
                return "Arabic (UAE)";
            case LCID.ENGLISH_PHILIPPINES:
                return "English (Philippines)";
            case LCID.SPANISH_CHILE:
                return "Spanish (Chile)";
            case LCID.ARABIC_BAHRAIN:
                return "Arabic (Bahrain)";
            case LCID.SPANISH_URUGUAY:
                return "Spanish (Uruguay)";
            case LCID.SPANISH_PARAGUAY:
                return "Spanish (Paraguay)";
            case LCID.ARABIC_QATAR:
                return "Arabic (Qatar)";
            case LCID.SPANISH_BOLIVIA:
                return "Spanish (Bolivia)";
            case LCID.SPANISH_EL_SALVADOR:
                return "Spanish (El Salvador)";
            case LCID.SPANISH_HONDURAS:
                return "Spanish (Honduras)";
            case LCID.SPANISH_NICARAGUA:
                return "Spanish (Nicaragua)";
            // This is the last explicit case and covers the highest code, 20490. Any larger number
            // falls to the default.
            case LCID.SPANISH_PUERTO_RICO:
                return "Spanish (Puerto Rico)";
            // Reached by NONE, by negative numbers and by any value without a matching constant.
            // The empty string gives callers a non-null result that they can test with isEmpty().
            default:
                return "";
        }
    }
}
