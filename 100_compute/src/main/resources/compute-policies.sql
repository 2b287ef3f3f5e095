-- Table of the compute policies service in the management server's database (PostgreSQL):
-- one row per policy, its info as the API runtime's JSON form of the policy's info structure.
CREATE SEQUENCE IF NOT EXISTS VPX_CP_POLICY_SEQ;
CREATE TABLE IF NOT EXISTS VPX_CP_POLICY (
    POLICY_ID   INTEGER PRIMARY KEY,
    POLICY_UUID VARCHAR(64) NOT NULL UNIQUE,
    POLICY_INFO TEXT NOT NULL
);
