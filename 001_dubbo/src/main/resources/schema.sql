create table if not exists pre_register_source (
    id int auto_increment primary key, event_id int, source_key varchar(255), mobile varchar(255),
    name varchar(255)
);
create table if not exists trade_label (
    id int auto_increment primary key, trade_id int, name varchar(255)
);
create table if not exists team_business (
    id int auto_increment primary key, team_name varchar(255), status int
);
create table if not exists bus_detail (
    id int auto_increment primary key, team_business_id int, contact varchar(255),
    mobile varchar(255), driver_contact varchar(255), driver_mobile varchar(255),
    plate_number varchar(255), take_number int, arrived int, operating_passenger int,
    start_time datetime, return_time datetime, start_address varchar(255),
    return_address varchar(255)
);
create table if not exists team_business_plate_number (
    id int auto_increment primary key, team_business_id int, plate_number varchar(255),
    qr_code_url varchar(255), master_mobile varchar(255)
);
create table if not exists team_business_staff (
    id int auto_increment primary key, team_business_id int, name varchar(255), mobile varchar(255),
    master int
);
create table if not exists visit_register (
    id int auto_increment primary key, user_id int, we_chat_user_id int, name varchar(255),
    mobile varchar(255), identity_card varchar(255), card_no varchar(255), order_sn varchar(255),
    agent_register_id int, invite_user_id int, source varchar(255), source_type varchar(255),
    source_value varchar(255), exhibitor_invite_no varchar(255), supplier_sync int,
    sms_status varchar(255)
);
create table if not exists abroad_visit (
    id int auto_increment primary key, name varchar(255), email varchar(255), mobile varchar(255),
    company varchar(255), country varchar(255)
);
create table if not exists we_contact_way (
    id int auto_increment primary key, source_key varchar(255), qr_code varchar(255)
);
create table if not exists we_join_way (
    id int auto_increment primary key, source_key varchar(255), qr_code varchar(255)
);
create table if not exists we_customer (
    id int auto_increment primary key, union_id varchar(255), wechat_user_id varchar(255),
    name varchar(255)
);
