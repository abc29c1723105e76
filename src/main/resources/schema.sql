-- Tables of the monitoring server's database that the web client's SQL and the host stand-ins use.
-- Applied by the launcher at every start; each statement ends with ";" at the end of a line.

-- Windows single sign-on (NTLM): its settings, name to value; ENABLE_SSO=true switches it on.
CREATE TABLE IF NOT EXISTS JespaConfiguration (
    PROPNAME VARCHAR(100) NOT NULL PRIMARY KEY,
    PROPVALUE VARCHAR(500)
);
