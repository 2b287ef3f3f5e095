/*
 * Holds the reply codes and command prefixes of the line-based authd protocol that AuthdClient
 * speaks. AuthdClient.processAnswer parses the first space-separated token of each reply line as
 * an integer and checks it against the expected code. It then answers VMAD_WELCOME,
 * VMAD_NEEDPASSWD, VMAD_LOGINOK and VMAD_OK with commands built from these prefixes, so the codes
 * fix the order of the login handshake.
 */
package com.vmware.vise.vim.messaging.websocket.webconsole;

public interface Authd {

   public static final int VMAUTHD_VERSION_MAJOR = 1;
   public static final int VMAUTHD_VERSION_MINOR = 10;
   public static final int VMAUTHD_COMPATIBLE_VERSION_MAJOR = 1;
   public static final int VMAUTHD_COMPATIBLE_VERSION_MINOR = 0;

   /**
    * VMAD_T_SUCCESS and VMAD_OK both equal 200, and VMAD_T_FAIL and VMAD_BADCOMMAND both equal
    * 500, so a switch on a reply code can use only one constant of each pair as a case label.
    */
   public static final int VMAD_T_SUCCESS = 200;
   public static final int VMAD_T_INPUTREQ = 300;
   public static final int VMAD_T_ERROR = 400;
   public static final int VMAD_T_FAIL = 500;
   public static final int VMAD_T_TICKET = 600;

   public static final int VMAD_F_SYNTAX = 0;
   public static final int VMAD_F_INF = 10;
   public static final int VMAD_F_CONNECT = 20;
   public static final int VMAD_F_AUTH = 30;
   public static final int VMAD_F_PERM = 50;

   public static final int VMAD_WELCOME = 220;
   public static final int VMAD_GOODBYE = 221;
   /**
    * AuthdClient.processAnswer treats the first 200 it sees as the cue to send the CONNECT
    * command, and each later 200 as the cue to wrap the socket in a new TLS layer.
    */
   public static final int VMAD_OK = 200;
   /**
    * 500 is the threshold in processAnswer: an unexpected code at or above it is reported with the
    * daemon's full answer text, a lower one with a generic message.
    */
   public static final int VMAD_BADCOMMAND = 500;
   public static final int VMAD_BADARGS = 501;
   public static final int VMAD_MALFORMED = 502;
   public static final int VMAD_LOGINOK = 230;
   public static final int VMAD_NOTLOGGEDIN = 530;
   public static final int VMAD_NEEDPASSWD = 331;
   public static final int VMAD_USERFIRST = 503;
   public static final int VMAD_CONFIGPROBLEM = 510;
   public static final int VMAD_VMSTARTPROBLEM = 511;
   public static final int VMAD_VMSERVERDPROBLEM = 512;
   public static final int VMAD_TICKETERROR = 513;
   public static final int VMAD_CONNECTPROBLEM = 514;
   public static final int VMAD_NOACCESS = 550;
   public static final int VMAD_NOTREGISTERED = 551;
   public static final int VMAD_VMBUSY = 552;
   public static final int VMAD_NOSUCHVM = 553;
   public static final int VMAD_NOSUCHSERVICE = 554;
   public static final int VMAD_TICKET = 630;

   public static final String AUTHD_CNX_SECRET = "InSeCuRe";

   /**
    * Each command prefix ends in a space so its argument can be appended directly, as in
    * VMAUTHD_USER_COMMAND + ticket; AuthdClient.reply cuts at that space to log only the command
    * word for USER and PASS.
    */
   public static final String VMAUTHD_BANNER_COMMAND = "BANNER ";
   public static final String VMAUTHD_THUMBPRINT_COMMAND = "THUMBPRINT ";
   public static final String VMAUTHD_GLOBAL_COMMAND = "GLOBAL ";
   public static final String VMAUTHD_CONNECT_COMMAND = "CONNECT ";
   public static final String VMAUTHD_CONNECT_ARGV_COMMAND = "CONNECT_ARGV ";
   public static final String VMAUTHD_CONNECT_DEBUG_ARGV_COMMAND = "CONNECT_DEBUG_ARGV ";
   public static final String VMAUTHD_CONNECT_STATS_ARGV_COMMAND = "CONNECT_STATS_ARGV ";
   public static final String VMAUTHD_CONNECT_NOSTART_COMMAND = "CONNECT_NOSTART ";
   public static final String VMAUTHD_CONNECT_VPXA_COMMAND = "CONNECT_VPXA ";
   public static final String VMAUTHD_START_COMMAND = "START ";
   public static final String VMAUTHD_START_DEBUG_COMMAND = "STARTDEBUG ";
   public static final String VMAUTHD_TOKENKEY_COMMAND = "TOKENKEY ";
   public static final String VMAUTHD_USER_COMMAND = "USER ";
   public static final String VMAUTHD_PLAINTEXT_PASSWD_COMMAND = "PASS ";
   public static final String VMAUTHD_MUNGED_PASSWD_COMMAND = "XPAS ";
   public static final String VMAUTHD_PROXY_COMMAND = "PROXY ";
   public static final String VMAUTHD_SESSION_COMMAND = "SESSION ";

   public static final String VMAUTHD_CONNECT_MSG = "200 Connect ";
   public static final String VMAUTHD_HELLO_MSG = "220 VMware Authentication Daemon Version ";
   public static final String VMAUTHD_STARTED_MSG = "200 Start ";
   public static final String VMAUTHD_TICKET_MSG = "630 Ticket ";
   public static final String VMAUTHD_VMXARGS_SUPPORTED = "VMXARGS supported";

   public static final char VMAUTHD_ESCAPE_CHARACTER = '%';

}
