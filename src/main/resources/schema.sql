create table art_info (id varchar(64) primary key, brand varchar(32), puid varchar(64), suid varchar(64), resource text, is_open int not null);
create table art_like (art_id varchar(64), uid varchar(64), primary key (art_id, uid));
create table user_info (uid varchar(64) primary key, brand varchar(32), name varchar(64));
