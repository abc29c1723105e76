-- Tables of the monitoring server's database that the web client's SQL and the host stand-ins use.
-- Applied by the launcher at every start; each statement ends with ";" at the end of a line.

-- Users. DOMAINNAME is 'NULL' for a local user, else the user's domain. PASSWORD is the SHA-256 of the
-- password in hex (none for a domain user, whose password the domain checks). STATUS is ENABLED,
-- DISABLED, LOCKED or FORCEDOUT; ACCOUNTEXPIRY and PASSWORDEXPIRY are times in ms (0: never);
-- FIRSTLOGIN 'true' asks for a new password; AUTOCREATED 'true' marks a user added by a domain sign-in.
CREATE TABLE IF NOT EXISTS UserPasswordTable (
  USERID BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  USERNAME VARCHAR(100) NOT NULL,
  DOMAINNAME VARCHAR(100) NOT NULL DEFAULT 'NULL',
  PASSWORD VARCHAR(64),
  STATUS VARCHAR(20) NOT NULL DEFAULT 'ENABLED',
  ACCOUNTEXPIRY BIGINT NOT NULL DEFAULT 0,
  PASSWORDEXPIRY BIGINT NOT NULL DEFAULT 0,
  FIRSTLOGIN VARCHAR(5) NOT NULL DEFAULT 'false',
  AUTOCREATED VARCHAR(5) NOT NULL DEFAULT 'false',
  UNIQUE KEY (USERNAME, DOMAINNAME)
);

-- The users' groups: Administrators and Operators make an admin; Customers a customer.
CREATE TABLE IF NOT EXISTS UserGroupTable (
  USERID BIGINT NOT NULL,
  USERNAME VARCHAR(100) NOT NULL,
  GROUPNAME VARCHAR(100) NOT NULL,
  PRIMARY KEY (USERID, GROUPNAME)
);

-- The operations each group of users may do.
CREATE TABLE IF NOT EXISTS GroupOperations (
  GROUPNAME VARCHAR(100) NOT NULL,
  OPERATION VARCHAR(100) NOT NULL,
  PRIMARY KEY (GROUPNAME, OPERATION)
);

-- The first user: admin, password admin.
INSERT IGNORE INTO UserPasswordTable (USERID, USERNAME, DOMAINNAME, PASSWORD) VALUES (1, 'admin', 'NULL', SHA2('admin', 256));
INSERT IGNORE INTO UserGroupTable (USERID, USERNAME, GROUPNAME) VALUES (1, 'admin', 'Administrators'), (1, 'admin', 'Operators');
INSERT IGNORE INTO GroupOperations (GROUPNAME, OPERATION) VALUES ('Administrators', 'Delete Object');

-- Each user's web client settings.
CREATE TABLE IF NOT EXISTS USERWEBCLIENTSTATEPROPS (
  USERID BIGINT NOT NULL PRIMARY KEY,
  SELECTEDSKIN VARCHAR(50),
  REFRESHINTERVAL BIGINT,
  SESSIONTIMEOUT BIGINT,
  SHOWSERVERTEXT VARCHAR(5),
  LANGUAGE VARCHAR(20)
);

-- The server's settings, by name.
CREATE TABLE IF NOT EXISTS SystemSettings (
  NAME VARCHAR(100) NOT NULL PRIMARY KEY,
  VALUE VARCHAR(1000)
);

-- Windows domains whose users may sign in: the domain controller, and whether a domain user signing in
-- for the first time is added (AUTOLOGIN 'true').
CREATE TABLE IF NOT EXISTS ADDomainInfo (
  DOMAINNAME VARCHAR(100) NOT NULL PRIMARY KEY,
  DOMAINCONTROLLER VARCHAR(100) NOT NULL,
  AUTOLOGIN VARCHAR(5) NOT NULL DEFAULT 'false'
);

-- The domain users that the directory stand-in knows, with the SHA-256 of their passwords in hex.
CREATE TABLE IF NOT EXISTS ADDomainUser (
  DOMAINNAME VARCHAR(100) NOT NULL,
  USERNAME VARCHAR(100) NOT NULL,
  PASSWORD VARCHAR(64) NOT NULL,
  PRIMARY KEY (DOMAINNAME, USERNAME)
);

-- Managed objects (devices, groups, URL monitors, probe regions) and the members of the groups.
CREATE TABLE IF NOT EXISTS ManagedObject (
  MOID BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  NAME VARCHAR(250) NOT NULL UNIQUE,
  DISPLAYNAME VARCHAR(250),
  TYPE VARCHAR(100),
  MANAGED VARCHAR(5) DEFAULT 'true'
);
CREATE TABLE IF NOT EXISTS GroupTable (
  NAME VARCHAR(250) NOT NULL,
  MEMBERNAME VARCHAR(250) NOT NULL,
  PRIMARY KEY (NAME, MEMBERNAME)
);

-- The monitored devices, by category.
CREATE TABLE IF NOT EXISTS OpManagerObject (
  NAME VARCHAR(250) NOT NULL PRIMARY KEY,
  CATEGORY VARCHAR(100)
);

-- Other products linked by address (service desk, traffic, configuration, firewall).
CREATE TABLE IF NOT EXISTS FEED_LOGIN_PARAMS (
  PRODUCT_NAME VARCHAR(100) NOT NULL PRIMARY KEY,
  PROTOCOL VARCHAR(10),
  REMOTEHOST VARCHAR(250),
  REMOTEPORT VARCHAR(10),
  LOGINURL VARCHAR(1000)
);

-- Modules installed with the server (NetFlow, EventLog, NCM, OpUtils, AppManager, ServiceDesk): none
-- until a row says so. ACTIVE 'true' when running; the address the module answers on.
CREATE TABLE IF NOT EXISTS InstalledModules (
  MODULENAME VARCHAR(50) NOT NULL PRIMARY KEY,
  ACTIVE VARCHAR(5) NOT NULL DEFAULT 'true',
  PROTOCOL VARCHAR(10),
  HOST VARCHAR(250),
  PORT VARCHAR(10),
  CONTEXTPATH VARCHAR(100)
);

-- Sign-in tickets handed to installed modules.
CREATE TABLE IF NOT EXISTS ModuleTickets (
  TICKET VARCHAR(64) NOT NULL PRIMARY KEY,
  MODULENAME VARCHAR(50) NOT NULL,
  USERNAME VARCHAR(250),
  ROLE VARCHAR(50)
);

-- Each user's API key.
CREATE TABLE IF NOT EXISTS APIKeyDetails (
  USERID BIGINT NOT NULL PRIMARY KEY,
  APIKEY VARCHAR(64) NOT NULL,
  EXPIRYTIME BIGINT NOT NULL DEFAULT -1
);

-- Users linked to an online account, with its token.
CREATE TABLE IF NOT EXISTS ZohoUserMapping (
  USERID BIGINT NOT NULL PRIMARY KEY,
  AUTHTOKEN VARCHAR(250)
);

-- Windows single sign-on (NTLM): the settings its service starts with, name to value.
CREATE TABLE IF NOT EXISTS JespaConfiguration (
    PROPNAME VARCHAR(100) NOT NULL PRIMARY KEY,
    PROPVALUE VARCHAR(500)
);
