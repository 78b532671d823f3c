create schema ps;
create table ps.trip (topiaId varchar(255) not null, vessel varchar(255), data blob, primary key (topiaId));
create table ps.activity (topiaId varchar(255) not null, trip varchar(255), primary key (topiaId));
create table common.vessel (topiaId varchar(255) not null, primary key (topiaId));
alter table ps.trip add constraint FK_trip_vessel foreign key (vessel) references common.vessel;
alter table ps.activity add constraint UK_activity_trip unique (trip);
create index idx_ps_trip_vessel on ps.trip (vessel);
