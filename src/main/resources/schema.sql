create table if not exists pre_register_source (
    id int auto_increment primary key, event_id int, source_key text, mobile text, name text
);
create table if not exists trade_label (
    id int auto_increment primary key, trade_id int, name text
);
create table if not exists team_business (
    id int auto_increment primary key, team_name text, status int
);
create table if not exists bus_detail (
    id int auto_increment primary key, team_business_id int, contact text, mobile text,
    driver_contact text, driver_mobile text, plate_number text, take_number int, arrived int,
    operating_passenger int, start_time datetime, return_time datetime, start_address text,
    return_address text
);
create table if not exists team_business_plate_number (
    id int auto_increment primary key, team_business_id int, plate_number text, qr_code_url text,
    master_mobile text
);
create table if not exists team_business_staff (
    id int auto_increment primary key, team_business_id int, name text, mobile text, master int
);
create table if not exists visit_register (
    id int auto_increment primary key, user_id int, we_chat_user_id int, name text, mobile text,
    identity_card text, card_no text, order_sn text, agent_register_id int, invite_user_id int,
    source text, source_type text, source_value text, exhibitor_invite_no text, supplier_sync int,
    sms_status text
);
create table if not exists abroad_visit (
    id int auto_increment primary key, name text, email text, mobile text
);
create table if not exists we_contact_way (
    id int auto_increment primary key, source_key text, qr_code text
);
create table if not exists we_join_way (
    id int auto_increment primary key, source_key text, qr_code text
);
create table if not exists we_customer (
    id int auto_increment primary key, union_id text, wechat_user_id text, name text
);
